package unnamed;

public final class ShadowMath {
    // CSS box-shadow: a radius smaller than the spread grows by spread * (1 + (r - 1)^3),
    // r = radius / spread, so square corners stay square.
    public static float expandRadius(float radius, float spread) {
        if (radius >= spread) {
            // A negative spread can shrink the radius, but never below 0.
            return Math.max(0.0f, radius + spread);
        }
        float ratio = radius / spread;
        // For example, radius 2 and spread 4 give ratio 0.5 and cube -0.125, so the result is 2 +
        // 4 * 0.875 = 5.5. Radius 0 gives 0.
        return radius + spread * (1.0f + (float) Math.pow(ratio - 1.0f, 3));
    }
}
