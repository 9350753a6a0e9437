/*
 * Immutable value holding the about screen's flavor name, pro version id, theme and privacy-policy
 * flag. equals and hashCode cover all four fields, so equal inputs compare and hash alike.
 */
package app.about;

import java.util.Objects;

import text.StringUtils;

/**
 * Input data for the about-app use case.
 */
public final class AboutInputData {

    public final String  flavorName;
    public final String  proVersionId;
    public final boolean lightTheme;
    public final boolean showPrivacyPolicy;

    public AboutInputData(String flavorName,
                          String proVersionId,
                          boolean lightTheme,
                          boolean showPrivacyPolicy) {
        this.flavorName       = flavorName;
        this.proVersionId     = proVersionId;
        this.lightTheme       = lightTheme;
        this.showPrivacyPolicy = showPrivacyPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AboutInputData)) return false;
        AboutInputData other = (AboutInputData) obj;
        // Objects.equals lets both strings be null here, unlike hashCode, which needs flavorName
        // to be non-null.
        return Objects.equals(this.flavorName, other.flavorName)
                && Objects.equals(this.proVersionId, other.proVersionId)
                && this.lightTheme == other.lightTheme
                && this.showPrivacyPolicy == other.showPrivacyPolicy;
    }

    @Override
    public final int hashCode() {
        // Seeds with flavorName's hash times 31 and folds in proVersionId through
        // StringUtils.hashStep. Each boolean below is then added and the sum multiplied by 31 in
        // the same way.
        int hash = StringUtils.hashStep(this.flavorName.hashCode() * 31, 31, this.proVersionId);
        int withTheme = (Boolean.hashCode(this.lightTheme) + hash) * 31;
        return Boolean.hashCode(this.showPrivacyPolicy) + withTheme;
    }

    @Override
    public final String toString() {
        // The printed label is fixed text and does not follow the class name.
        return "DACAboutAppUseCaseInputData(flavorName=" + this.flavorName + ", proVersionId=" + this.proVersionId + ", lightTheme=" + this.lightTheme + ", showPrivacyPolicy=" + this.showPrivacyPolicy + ")";
    }
}
