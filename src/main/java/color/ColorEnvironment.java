/*
 * Holds the fixed viewing parameters a colour model needs. DEFAULT is computed once in a static
 * block from ColorMath's white point, cone matrix and background luminance. The block moves the
 * white point into cone space, derives a clamped adaptation degree and per-channel weights, a
 * luminance-level factor and its fourth root, and background induction factors. It ends with the
 * white point's compressed achromatic response. The constructor only stores values, so other
 * instances depend entirely on what callers pass.
 */
package color;

public final class ColorEnvironment {
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float brightnessInduction;

    public final float colourfulnessInduction;
    public final float surroundFactor;
    public final float discountFactor;
    public final float[] normalizedRgbTransform;
    public final float luminanceFactor;
    public final float fourthRootLuminance;
    public final float baseExponential;

    public static final ColorEnvironment DEFAULT;

    static {
        final float[] whitePoint = ColorMath.WHITE_POINT;
        final float adaptingLuminance = (float) (ColorMath.backgroundY() * 63.66197723675813 / 100.0);
        final float[][] toCone = ColorMath.XYZ_TO_CONE;
        final float rx = whitePoint[0];
        final float rY = whitePoint[1];
        final float rZ = whitePoint[2];
        // White point in cone space
        final float a0 = rx * toCone[0][0] + rY * toCone[0][1] + rZ * toCone[0][2];
        final float a1 = rx * toCone[1][0] + rY * toCone[1][1] + rZ * toCone[1][2];
        final float a2 = rx * toCone[2][0] + rY * toCone[2][1] + rZ * toCone[2][2];
        final float avgSurroundLuminance = 1.0f;
        // The average surround is fixed at 1.0, so the 0.69 branch is always taken.
        final float surround = (avgSurroundLuminance >= 0.9f) ? 0.69f : 0.655f;
        // Degree of adaptation, clamped to [0, 1]
        float discountFactor = avgSurroundLuminance * (1.0f - (((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)) * 0.2777778f));
        // With adapting luminance L = 0, the degree is 1 − 0.2778·e^(−0.4565) ≈ 1 − 0.176 = 0.824.
        // A larger L pushes it toward 1, and the clamp bounds any result outside [0, 1].
        if (discountFactor > 1.0) discountFactor = 1.0f;
        else if (discountFactor < 0.0) discountFactor = 0.0f;
        // Each weight blends the full correction 100/a toward 1 by the degree. At degree 1 it is
        // 100/a, and at degree 0 it is 1.
        final float rgbW0 = 100.0f / a0 * discountFactor + 1.0f - discountFactor;
        final float rgbW1 = 100.0f / a1 * discountFactor + 1.0f - discountFactor;
        final float rgbW2 = 100.0f / a2 * discountFactor + 1.0f - discountFactor;
        final float rgbWeightsNormalized[] = {rgbW0, rgbW1, rgbW2};
        // k = 1/(5L + 1) and k4 = k⁴. The factor is 0.1·(1 − k4)²·cbrt(5L) + k4·L. For L = 1: k4 ≈
        // 0.00077, giving 0.1·0.9985·1.71 + 0.00077 ≈ 0.1715. For L = 0 it is 0.
        final float complementDiv5 = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        final float complementD4 = complementDiv5 * complementDiv5 * complementDiv5 * complementDiv5;
        final float dSkewed = 0.1f * (1.0f - complementD4) * (1.0f - complementD4) * (float) Math.cbrt(5.0 * (double) adaptingLuminance)
                + complementD4 * adaptingLuminance;
        // Background luminance relative to the white point and the induction factors derived from it
        final float n = ColorMath.backgroundY() / whitePoint[1];
        // Induction factor = 0.725 / n^0.2. For n = 0.2 that is 0.725 / 0.7248 ≈ 1.0.
        final float achromaticResponseMod = 0.725f / (float) Math.pow(n, 0.2);
        // For n = 0.2 this is about 0.447 + 1.48 ≈ 1.927.
        final float baseExponential = (float) Math.sqrt(n) + 1.48f;
        // Compute the cone responses for the DEFAULT white point
        final float fl = dSkewed;
        // Each channel raises factor × weight × cone value / 100 to 0.42. If the luminance factor
        // is 0, all three responses are 0.
        final float r0r = (float) Math.pow(fl * rgbWeightsNormalized[0] * a0 / 100.0, 0.42);
        final float r1r = (float) Math.pow(fl * rgbWeightsNormalized[1] * a1 / 100.0, 0.42);
        final float r2r = (float) Math.pow(fl * rgbWeightsNormalized[2] * a2 / 100.0, 0.42);
        // Apply non-linearity: d_RGB = 400 * d_RGB / (d_RGB + 27.13)
        float a0ResponseFinal = 400.0f * r0r / (r0r + 27.13f);
        float a1ResponseFinal = 400.0f * r1r / (r1r + 27.13f);
        float a2ResponseFinal = 400.0f * r2r / (r2r + 27.13f);
        // Achromatic response of the white point
        final float achromaticSum = a0ResponseFinal * 2.0f + a1ResponseFinal + a2ResponseFinal * 0.05f;
        // The same induction factor scales the achromatic sum and is also passed for both
        // brightness and colourfulness induction.
        final float finalAchromatic = achromaticResponseMod * achromaticSum;
        // In DEFAULT, n goes to the field adaptingLuminance and the luminance factor goes to
        // luminanceFactor. The discountFactor field is set to 1.0, while the clamped degree
        // computed above only enters through the weights.
        DEFAULT = new ColorEnvironment(n, finalAchromatic, achromaticResponseMod, achromaticResponseMod,
                surround, 1.0f, rgbWeightsNormalized, dSkewed, (float) Math.pow(dSkewed, 0.25), baseExponential);
    }

    /**
     * Arguments are stored as given, with no checks. The array is kept by reference.
     * backgroundLuminanceFactor lands in the field adaptingLuminance, and the adaptingLuminance
     * parameter lands in luminanceFactor.
     */
    public ColorEnvironment(float backgroundLuminanceFactor, float achromaticResponseBase,
                            float brightnessInduction, float colourfulnessInduction,
                            float surroundFactor, float discountFactor,
                            float[] normalizedRgbTransform, float adaptingLuminance,
                            float fourthRootLuminance, float baseExponential) {
        this.adaptingLuminance = backgroundLuminanceFactor;
        this.achromaticResponse = achromaticResponseBase;
        this.brightnessInduction = brightnessInduction;
        this.colourfulnessInduction = colourfulnessInduction;
        this.surroundFactor = surroundFactor;
        this.discountFactor = discountFactor;
        this.normalizedRgbTransform = normalizedRgbTransform;
        this.luminanceFactor = adaptingLuminance;
        this.fourthRootLuminance = fourthRootLuminance;
        this.baseExponential = baseExponential;
    }
}
