package unnamed;

import java.util.Random;

/**
 * This install's user id: made once, stored, and sent with every server request.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private static final String KEY_USER_ID = "USER_ID";

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getId() {
        String id = SpHelper.INSTANCE.getString(KEY_USER_ID, "");
        if (id.isEmpty()) {
            id = String.valueOf(10000000 + new Random().nextInt(90000000));
            SpHelper.INSTANCE.putString(KEY_USER_ID, id);
        }
        return id;
    }
}
