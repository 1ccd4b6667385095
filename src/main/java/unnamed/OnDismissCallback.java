package unnamed;

/**
 * Told once when a dialog is closed.
 */
public interface OnDismissCallback {
    void onDismiss();
}
