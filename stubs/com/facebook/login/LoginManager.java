// Stand-in for Facebook Login's LoginManager (the Facebook SDK is not rebuilt here). Sign-in finds
// no account: nobody is logged in, so logOut has nothing to clear.
package com.facebook.login;

public class LoginManager {

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
    }
}
