/*
 * Holds the dependency container's module bodies as one function object, picking the body by the
 * moduleId given at construction. Ids 0, 1 and 3, and any id outside 0 to 3, take a
 * MappingRegistry and register definitions on it. Each definition pairs a class token with a
 * provider and a definition kind in a BeanSpec and wraps it in a factory. Some definitions are
 * also bound to an interface type. Id 2 is not a module: it filters a context element. Every
 * module body returns UnitValue.INSTANCE.
 */
package analytics;

import functions.OneArgFunction;

import runtime.ClassLookup;
import runtime.NullChecks;
import runtime.TypeToken;

import coroutine.TargetElement;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticsSource;

import app.ping.PingViewModel;

import app.mapping.MappingRegistry;

import remoteclient.AnalyticsClient;

import remoteanalytics.RemoteAnalyticsRepo;

import registry.KoinContainer;

import basics.UnitValue;

import context.ContextElement;

import tracking.AnalyticsRepository;

import definitions.BeanSpec;
import definitions.DefinitionBinding;
import definitions.DefinitionKind;

import instances.NewInstanceFactory;
import instances.SingleFactory;

import qualifiers.TypeQualifier;

import binding.Bindings;

import reporting.DefaultReporter;
import reporting.Reporter;

import repository.Repository;

import datasource.RemoteSource;

import storage.LocalStorage;

import monitor.ConnectionMonitor;

public final class ModuleDefinitions implements OneArgFunction {
    /**
     * Selects the branch of invoke and stays fixed for the object's life.
     */
    public final int moduleId;

    public ModuleDefinitions(int i) {
        this.moduleId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.moduleId) {
            case 0:
                MappingRegistry registry = (MappingRegistry) obj;
                // Rejects a null registry before anything is registered.
                NullChecks.checkParameter(registry, "$this$module");
                InstanceProvider definition = new InstanceProvider(0);
                DefinitionKind types = DefinitionKind.Singleton;
                TypeToken clazzType = ClassLookup.typeOf(FirebaseAnalytics.class);
                // Every definition in this branch shares KoinContainer.rootQualifier.
                TypeQualifier qualifier = KoinContainer.rootQualifier;
                BeanSpec bean = new BeanSpec(qualifier, clazzType, definition, types);
                registry.registerMapping(new SingleFactory(bean));
                ScopedProvider definition2 = new ScopedProvider(2, 0);
                TypeToken clazzType2 = ClassLookup.typeOf(FirebaseAnalyticsRepo.class);
                BeanSpec bean2 = new BeanSpec(qualifier, clazzType2, definition2, types);
                SingleFactory mapping2 = new SingleFactory(bean2);
                registry.registerMapping(mapping2);
                // Binding the repository's mapping to AnalyticsRepository makes that interface
                // point at FirebaseAnalyticsRepo; module 3 binds the same interface to
                // RemoteAnalyticsRepo.
                Bindings.bind(new DefinitionBinding(registry, mapping2), ClassLookup.typeOf(AnalyticsRepository.class));
                return UnitValue.INSTANCE;
            // Registers DefaultReporter, also bound to Reporter, and DeviceDiagnosticsSource, both
            // with the Singleton kind under the root qualifier.
            case 1:
                MappingRegistry registry3 = (MappingRegistry) obj;
                NullChecks.checkParameter(registry3, "$this$module");
                ScopedProvider definition3 = new ScopedProvider(2, 2);
                DefinitionKind types2 = DefinitionKind.Singleton;
                TypeToken clazzType3 = ClassLookup.typeOf(DefaultReporter.class);
                TypeQualifier qualifier2 = KoinContainer.rootQualifier;
                BeanSpec bean3 = new BeanSpec(qualifier2, clazzType3, definition3, types2);
                SingleFactory mapping3 = new SingleFactory(bean3);
                registry3.registerMapping(mapping3);
                Bindings.bind(new DefinitionBinding(registry3, mapping3), ClassLookup.typeOf(Reporter.class));
                ScopedProvider definition4 = new ScopedProvider(2, 3);
                TypeToken clazzType4 = ClassLookup.typeOf(DeviceDiagnosticsSource.class);
                BeanSpec bean4 = new BeanSpec(qualifier2, clazzType4, definition4, types2);
                SingleFactory mapping4 = new SingleFactory(bean4);
                registry3.registerMapping(mapping4);
                new DefinitionBinding(registry3, mapping4);
                return UnitValue.INSTANCE;
            // Keeps the element only when it is a TargetElement; any other element, including
            // null, gives null.
            case 2:
                ContextElement element = (ContextElement) obj;
                return element instanceof TargetElement ? (TargetElement) element : null;
            // Registers AnalyticsClient and RemoteAnalyticsRepo as root-qualified singletons, and
            // binds the repository to AnalyticsRepository.
            case 3:
                MappingRegistry registry2 = (MappingRegistry) obj;
                NullChecks.checkParameter(registry2, "$this$module");
                InstanceProvider definition5 = new InstanceProvider(19);
                DefinitionKind types3 = DefinitionKind.Singleton;
                TypeToken clazzType5 = ClassLookup.typeOf(AnalyticsClient.class);
                TypeQualifier qualifier3 = KoinContainer.rootQualifier;
                BeanSpec bean5 = new BeanSpec(qualifier3, clazzType5, definition5, types3);
                registry2.registerMapping(new SingleFactory(bean5));
                ScopedProvider definition6 = new ScopedProvider(2, 4);
                TypeToken clazzType6 = ClassLookup.typeOf(RemoteAnalyticsRepo.class);
                BeanSpec bean6 = new BeanSpec(qualifier3, clazzType6, definition6, types3);
                SingleFactory mapping6 = new SingleFactory(bean6);
                registry2.registerMapping(mapping6);
                Bindings.bind(new DefinitionBinding(registry2, mapping6), ClassLookup.typeOf(AnalyticsRepository.class));
                return UnitValue.INSTANCE;
            // Every moduleId other than 0 to 3 lands here, so an unknown id registers these
            // definitions instead of failing.
            default:
                MappingRegistry registry4 = (MappingRegistry) obj;
                NullChecks.checkParameter(registry4, "$this$module");
                InstanceProvider definition7 = new InstanceProvider(21);
                DefinitionKind types4 = DefinitionKind.Singleton;
                TypeToken clazzType7 = ClassLookup.typeOf(Repository.class);
                TypeQualifier qualifier4 = KoinContainer.rootQualifier;
                BeanSpec bean7 = new BeanSpec(qualifier4, clazzType7, definition7, types4);
                registry4.registerMapping(new SingleFactory(bean7));
                InstanceProvider definition8 = new InstanceProvider(22);
                TypeToken clazzType8 = ClassLookup.typeOf(RemoteSource.class);
                BeanSpec bean8 = new BeanSpec(qualifier4, clazzType8, definition8, types4);
                registry4.registerMapping(new SingleFactory(bean8));
                InstanceProvider definition9 = new InstanceProvider(23);
                TypeToken clazzType9 = ClassLookup.typeOf(LocalStorage.class);
                BeanSpec bean9 = new BeanSpec(qualifier4, clazzType9, definition9, types4);
                registry4.registerMapping(new SingleFactory(bean9));
                InstanceProvider definition10 = new InstanceProvider(24);
                TypeToken clazzType10 = ClassLookup.typeOf(ConnectionMonitor.class);
                BeanSpec bean10 = new BeanSpec(qualifier4, clazzType10, definition10, types4);
                registry4.registerMapping(new SingleFactory(bean10));
                InstanceProvider definition11 = new InstanceProvider(25);
                // PingViewModel is the only definition here with DefinitionKind.Factory, and it
                // goes through NewInstanceFactory instead of SingleFactory.
                DefinitionKind types5 = DefinitionKind.Factory;
                TypeToken clazzType11 = ClassLookup.typeOf(PingViewModel.class);
                BeanSpec bean11 = new BeanSpec(qualifier4, clazzType11, definition11, types5);
                registry4.registerMapping(new NewInstanceFactory(bean11));
                return UnitValue.INSTANCE;
        }
    }
}
