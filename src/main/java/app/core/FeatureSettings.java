/*
 * An immutable value holder for four capture settings. It is compared and hashed field by field,
 * so two instances with equal settings behave as the same key in hash-based collections.
 */
package app.core;

public final class FeatureSettings {
    public final int cameraMode;
    public final int requiredMaxBitDepth;
    public final boolean previewStabilizationOn;
    public final boolean featureFlag;

    public FeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean previewStabilizationOn, boolean featureFlag) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.previewStabilizationOn = previewStabilizationOn;
        this.featureFlag = featureFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FeatureSettings) {
            FeatureSettings featureSettings = (FeatureSettings) obj;
            // All four fields must match; instanceof also returns false for null, so a null
            // argument yields false.
            return this.cameraMode == featureSettings.cameraMode && this.requiredMaxBitDepth == featureSettings.requiredMaxBitDepth && this.previewStabilizationOn == featureSettings.previewStabilizationOn && this.featureFlag == featureSettings.featureFlag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in declaration order, each step XORing one field and multiplying by
        // 1000003. Booleans contribute 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses, so equal objects always get equal hashes.
        return ((((((this.cameraMode ^ 1000003) * 1000003) ^ this.requiredMaxBitDepth) * 1000003) ^ (this.previewStabilizationOn ? 1231 : 1237)) * 1000003) ^ (this.featureFlag ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "FeatureSettings{cameraMode=" + this.cameraMode + ", requiredMaxBitDepth=" + this.requiredMaxBitDepth + ", previewStabilizationOn=" + this.previewStabilizationOn + "" + this.featureFlag + "}";
    }
}
