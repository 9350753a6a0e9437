// Stand-in for an interface of the merged app/registrar/ComponentFactory whose library is not known; none of its members are called.
package x2;

public interface x_2 {
}
