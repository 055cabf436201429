package app.user;

/**
 * Holds the id of the user the app is signed in as; LoginDataSaver binds it after a login answer
 * brought user info.
 */
public class UserBinder {
    public static volatile UserBinder instance;

    public int userId;

    public static UserBinder getInstance() {
        if (instance == null) {
            synchronized (UserBinder.class) {
                if (instance == null) {
                    instance = new UserBinder();
                }
            }
        }
        return instance;
    }

    public void bind(int userId) {
        this.userId = userId;
    }
}
