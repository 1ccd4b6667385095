package unnamed;

/**
 * What a permission dialog reports back: the user agreed to the request or declined it.
 */
public interface PermissionDialogListener {
    void onConfirm();

    void onCancel();
}
