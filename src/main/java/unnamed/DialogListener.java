package unnamed;

/**
 * What a dialog reports back: confirmed or cancelled.
 */
public interface DialogListener {
    void onConfirm();

    void onCancel();
}
