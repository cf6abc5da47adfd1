package com.selnodex.ui.users;

import androidx.lifecycle.MutableLiveData;

import drawer.DrawerViewModel;

/**
 * State of the profiles screen: whether it is in edit mode (a tap on a profile then picks its
 * picture instead of choosing it), the profile whose picture is being picked, and the drawer
 * header state, which offers the profiles entry.
 */
public class UserManager {

    public final DrawerViewModel drawer;
    public final MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);
    /** Id of the profile whose picture is being picked; null when none. */
    public Integer pickingProfileId;

    public UserManager(DrawerViewModel drawer) {
        this.drawer = drawer;
    }
}
