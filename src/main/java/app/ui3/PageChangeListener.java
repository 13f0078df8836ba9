/*
 * Tracks swipe direction on a ViewPager2 and uses it to grow the host fragment's item list by
 * whole blocks at either end, so paging can keep going past the first or last item. fragmentType
 * picks the host: 0 means SwiperFragment, any other value means VoiceCardMainFragment, and host is
 * cast to that type on every state change. onPageScrolled runs during each drag or settle and
 * leaves the direction in scrollDirection. onPageScrollStateChanged reads it when the pager starts
 * settling and inserts a copy of the host's block at the front or the end. On idle it starts
 * playback or selects the page.
 */
package app.ui3;

import androidx.viewpager2.widget.ViewPager2;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;

public final class PageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final int fragmentType;
    public String scrollDirection;
    /**
     * Previous position plus offset. Because it starts at 0, the first scroll away from page 0
     * reads as RIGHT. Example: 2.3 after 2.1 gives RIGHT.
     */
    public float lastOffset;
    public final BaseViewModelFragment host;

    public PageChangeListener(BaseViewModelFragment host, int fragmentType) {
        this.fragmentType = fragmentType;
        this.host = host;
        this.lastOffset = 0.0f;
        this.scrollDirection = "";
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
        // The argument holds a ViewPager2 SCROLL_STATE constant, not a page index.
        switch (this.fragmentType) {
            case 0:
                SwiperFragment fragment = (SwiperFragment)this.host;
                int actualPosition = fragment.binding.viewPager.getCurrentItem();
                switch (position) {
                    case ViewPager2.SCROLL_STATE_IDLE:
                        fragment.startPlayback(fragment.adapter, actualPosition);
                        break;
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                    default:
                        break;
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        fragment.binding.viewPager.getCurrentItem();
                        if (fragment.isPlaying) {
                            // lastPosition serves as the block length, and the notify count
                            // matches the insert only when allTracks holds lastPosition items.
                            // Example with lastPosition 5: settling on item 4 while moving LEFT
                            // prepends five items at 0.
                            if (actualPosition == fragment.lastPosition - 1 && scrollDirection.equals("LEFT")) {
                                fragment.tracks.addAll(0, fragment.allTracks);
                                fragment.adapter.notifyItemRangeInserted(0, fragment.lastPosition);
                            } else if (Math.floorMod(actualPosition, fragment.lastPosition) == 0 && scrollDirection.equals("RIGHT")) {
                                fragment.tracks.addAll(fragment.allTracks);
                                fragment.adapter.notifyItemRangeInserted(fragment.tracks.size() - fragment.lastPosition, fragment.lastPosition);
                            }

                            fragment.playingIndex = actualPosition;
                        }
                        break;
                }
                break;
            default:
                VoiceCardMainFragment voiceFragment = (VoiceCardMainFragment)this.host;
                int intPosition = voiceFragment.binding.viewPager.getCurrentItem();
                switch (position) {
                    case ViewPager2.SCROLL_STATE_IDLE:
                        voiceFragment.selectPage(intPosition);
                        break;
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                    default:
                        break;
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        voiceFragment.binding.viewPager.getCurrentItem();
                        // initialPage is the block length here. Prepending leaves currentPage
                        // unchanged, unlike the two branches below.
                        if (intPosition <= voiceFragment.initialPage - 1 && scrollDirection.equals("LEFT")) {
                            voiceFragment.pagerItems.addAll(0, voiceFragment.topItems);
                            voiceFragment.pagerAdapter.notifyItemRangeInserted(0, voiceFragment.initialPage);
                        } else if (voiceFragment.pagerItems.size() - intPosition < voiceFragment.initialPage *  2 && scrollDirection.equals("RIGHT")) {
                            voiceFragment.pagerItems.addAll(voiceFragment.topItems);
                            voiceFragment.pagerAdapter.notifyItemRangeInserted(voiceFragment.pagerItems.size() - voiceFragment.initialPage, voiceFragment.initialPage);
                            voiceFragment.currentPage = intPosition;
                        } else {
                            voiceFragment.currentPage = intPosition;
                        }
                }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.fragmentType) {
            case 0:
                // Position 3 with offset 0.4 gives 3.4, and comparing it with lastOffset gives the
                // direction.
                float currentOffset = (float)position + positionOffset;
                if (currentOffset == this.lastOffset) {
                    this.scrollDirection = "";
                } else if (currentOffset > this.lastOffset) {
                    this.scrollDirection = "RIGHT";
                } else {
                    this.scrollDirection = "LEFT";
                }

                this.lastOffset = currentOffset;
                break;
            default:
                currentOffset = (float)position + positionOffset;
                if (currentOffset == this.lastOffset) {
                    this.scrollDirection = "";
                } else if (currentOffset > this.lastOffset) {
                    this.scrollDirection = "RIGHT";
                } else {
                    this.scrollDirection = "LEFT";
                }

                this.lastOffset = currentOffset;
        }
    }
}
