package unnamed;

/**
 * The height wheel lists 80 to 199 cm, one item a centimetre.
 */
public class HeightWheelHelper {
    /** The wheel index of a stored height such as "170" or "172.5". */
    public static int applyHeight(String height) {
        return Float.valueOf(height).intValue() - 80;
    }
}
