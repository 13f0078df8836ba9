/*
 * Acts as a ViewPager2 callback whose kind, set once at construction, chooses both the action and
 * the type that target is cast to. The target must be the screen type that matches its kind, or
 * the cast throws ClassCastException. Scroll progress goes only to the page-dot indicators of
 * kinds 2 and 6. Page selection goes to all six kinds. Any other kind is ignored by both methods.
 */
package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.PagerHeaderBinding;
import app.ui2.EntryDialog;
import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;
import io.zenderen.zenderen.fragment.AlbumDetailFragment;
import io.zenderen.zenderen.fragment.MyAlbumFragment;
import io.zenderen.zenderen.fragment.VoiceArtistHomeFragment;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;

/**
 * Page-change callback of the screens' pagers, chosen by kind. Kinds 1, 3 and 4 keep the tab strip
 * on the page the user swiped to (add-track screen, album detail, my albums); kind 2 moves the
 * option dialog's page dots; kind 5 selects the artist's photo of the page; kind 6 moves the voice
 * card screen's page dots.
 */
public final class ViewListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public ViewListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwarding the offset fraction and the pixels lets the dots follow the finger during a drag
     * instead of jumping only when the page settles.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            // For kind 2 the target is an EntryDialog. Its binding is cast to PagerHeaderBinding
            // to reach the indicator view.
            case 2:
                ((PagerHeaderBinding) ((EntryDialog) this.target).binding).indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            case 6:
                ((VoiceCardMainFragment) this.target).binding.pageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 1: {
                MyAlbumAddTrackActivity activity = (MyAlbumAddTrackActivity) this.target;
                // The tab at the page's own index is selected, so tabs and pages must be in the
                // same order. For example, settling on page 2 selects the third tab.
                activity.binding.tabLayout.selectTab(activity.binding.tabLayout.getTabAt(position), true);
                return;
            }
            case 2:
                ((PagerHeaderBinding) ((EntryDialog) this.target).binding).indicator.onPageSelected(position);
                return;
            case 3: {
                AlbumDetailFragment fragment = (AlbumDetailFragment) this.target;
                fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(position), true);
                return;
            }
            case 4: {
                MyAlbumFragment fragment = (MyAlbumFragment) this.target;
                fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(position), true);
                return;
            }
            // The artist home screen receives the index of the page that was selected and picks
            // its photo from it.
            case 5:
                ((VoiceArtistHomeFragment) this.target).selectPhoto(position);
                return;
            case 6:
                ((VoiceCardMainFragment) this.target).binding.pageIndicator.onPageSelected(position);
                return;
            // Unknown kinds are ignored here without throwing, as they are in onPageScrolled.
            default:
                return;
        }
    }
}
