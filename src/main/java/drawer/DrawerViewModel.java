package drawer;

import androidx.databinding.ObservableBoolean;

/**
 * State of the navigation drawer's header: whether the profiles entry is offered, as the settings
 * say. The header binding reads it.
 */
public class DrawerViewModel {

    public final ObservableBoolean profilesEnabled = new ObservableBoolean();
}
