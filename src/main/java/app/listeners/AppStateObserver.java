/*
 * Reacts to LiveData values by a type code fixed when the observer is built. Type 1 stores a
 * non-null member item in UserPrefs. Types 2 and above copy a Boolean into the shared
 * PlayerState.isActive flag. Type 0 only reads two fields of a non-null item and writes nothing.
 */
package app.listeners;

import io.zenderen.zenderen.activity.AlbumRegisterActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.zenderen.zenderen.models.ItemModel;
import app.player.PlayerState;
import app.player.UserPrefs;

public final class AppStateObserver implements androidx.lifecycle.Observer {
    public final int type;

    public AppStateObserver(int type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object o) {
        int type = this.type;

        switch (type) {
            case 0:
                ItemModel item = (ItemModel) o;
                int defaultSerialFlag = AlbumRegisterActivity.DEFAULT_SERIAL_FLAG;

                // A null item is skipped, so the empty-string checks never touch null fields of a
                // missing item.
                if (item != null) {
                    item.nickname.isEmpty();

                    item.profileImage.isEmpty();
                }
                break;

            case 1:
                ItemModel item2 = (ItemModel) o;
                int defaultSerialFlag2 = AlbumRegisterActivity.DEFAULT_SERIAL_FLAG;

                if (item2 != null) {
                    UserPrefs.getInstance().getClass();
                    // A null value is skipped, so clearing the LiveData leaves the stored member
                    // as it was.
                    UserPrefs.setMember(item2);
                }
                break;

            case 2:
                Boolean flag = (Boolean) o;
                androidx.activity.result.ActivityResultLauncher activityLauncher = MainActivity.intentLauncher;

                PlayerState playerState = PlayerState.getInstance();
                // Auto-unboxing here throws NullPointerException if the LiveData delivers a null
                // Boolean.
                boolean booleanValue = flag;

                playerState.getClass();

                // isActive is static, so every observer of type 2 or above writes the same shared
                // flag and the last value delivered wins.
                PlayerState.isActive = booleanValue;
                break;

            default:
                Boolean flag2 = (Boolean) o;
                int defaultValue = OfflineAlbumListActivity.defaultValue;

                PlayerState playerState2 = PlayerState.getInstance();
                // Same unboxing as type 2: a null Boolean throws here as well.
                boolean nullSafe = flag2;

                playerState2.getClass();
                PlayerState.isActive = nullSafe;
                break;
        }
    }

    /**
     * Ignores its argument and always selects type 0.
     */
    public AppStateObserver(AlbumRegisterActivity albumRegisterActivity) {
        this.type = 0;
    }
}
