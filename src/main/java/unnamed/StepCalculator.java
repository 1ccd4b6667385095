package unnamed;

/**
 * Distance and calories for a step count: 0.6 m a step, and 1.036 kcal per kilogram and
 * kilometre for a 60 kg walker.
 */
public class StepCalculator {
    public static float calcDistanceKm(int steps) {
        return steps * 0.6f / 1000;
    }

    public static float calcCalories(int steps) {
        return steps * 0.6f * 60 * 1.036f / 1000;
    }
}
