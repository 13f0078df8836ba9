package app.listeners;

import android.graphics.PorterDuff;

import androidx.viewpager.widget.ViewPager;

import io.zenderen.zenderen.R;
import util.AppUtils;
import app.player.UserPrefs;
import com.google.android.material.tabs.TabLayout;
import app.ui3.GalleryFragment;
import app.ui3.ScrollRunnable;

import io.zenderen.zenderen.activity.CardViewActivity;
import io.zenderen.zenderen.activity.GalleryActivity;
import io.zenderen.zenderen.activity.MyAlbumAddTrackActivity;
import io.zenderen.zenderen.fragment.AlbumDetailFragment;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.fragment.MyAlbumFragment;
import io.zenderen.zenderen.fragment.VoiceBookFragment;
import io.zenderen.zenderen.models.Album;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The kind code picks which host type target is cast to; a wrong pairing fails with
 * ClassCastException on the first tab event.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final int kind;
    public final Object target;

    public TabSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (kind) {
            case 3:
                // AlbumListFragment 탭 해제 시: 아이콘 틴트 변경
                Objects.requireNonNull(tab.getIcon());
                tab.getIcon().setColorFilter(
                        ((AlbumListFragment) target).activity.getColor(R.color.tab_selected),
                        PorterDuff.Mode.SRC_IN
                );
                break;
            default:
                // 그 외 탭 해제는 기본 동작 없음
                break;
        }
    }

    /** Selecting the current tab again changes nothing. */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab param) {
        switch (kind) {
            case 0:
                // CardViewActivity 탭 선택 시: 플립 처리 및 가시성 갱신
                CardViewActivity act = ((CardViewActivity) target);
                if (param.getPosition() == 0) {
                    AppUtils.trackEvent(act, "카드확대", "Front");
                } else if (param.getPosition() == 1) {
                    AppUtils.trackEvent(act, "카드확대", "Back");
                }
                // While isLoading is set, the tab selection is taken as the initial one and the
                // card is not flipped; the flag is then cleared so later selections flip.
                if (!act.isLoading) {
                    // Position 0 shows the front, any other position the back.
                    act.flipCard(param.getPosition() != 0);
                }
                act.isLoading = false;
                act.updateVisibility();
                break;

            case 1:
                // MyAlbumAddTrackActivity 탭 선택 시: ViewPager 현재 아이템 설정
                ((MyAlbumAddTrackActivity) target).binding.viewPager.setCurrentItem(param.getPosition());
                break;

            case 2:
                // AlbumDetailFragment 탭 선택 시: ViewPager 현재 아이템 설정
                ((AlbumDetailFragment) target).binding.viewPager.setCurrentItem(param.getPosition());
                break;

            case 3:
                // AlbumListFragment 탭 선택 시: 아이콘 틴트, tabIndex 저장, 애니메이션, 첫 항목 강조, RecyclerView 스크롤
                AlbumListFragment frag = ((AlbumListFragment) target);
                // With an empty album list the whole selection is ignored, including tint and the
                // saved sort index.
                if (!frag.albumList.isEmpty()) {
                    Objects.requireNonNull(param.getIcon());
                    param.getIcon().setColorFilter(
                            frag.activity.getColor(R.color.check_change_warning_text),
                            PorterDuff.Mode.SRC_IN
                    );
                    frag.tabIndex = param.getPosition();
                    UserPrefs.getInstance().getClass();
                    // The tab index is also stored globally as the sort index, so it outlives this
                    // fragment.
                    UserPrefs.sortIndex = frag.tabIndex;
                    // Resets paging so the reloaded list starts from page 1.
                    frag.nextPage = 1;
                    frag.updateListAnimation();
                    // Only sort tab 0 highlights the first album.
                    if (frag.tabIndex == 0) {
                        ArrayList list = frag.albumList;
                        if (list != null && !list.isEmpty()) {
                            ((Album) frag.albumList.get(0)).isHighlighted = true;
                        }
                    }
                    frag.binding.recyclerView.scrollToPosition(0);
                }
                break;

            case 4:
                // GalleryFragment 탭 선택 시: 선택 탭 저장, 목록 스크롤, 필터 적용, 어댑터 갱신
                GalleryFragment gf = ((GalleryFragment) target);
                GalleryActivity.selectedTab = param.getPosition();
                // Both list and grid scrolls are posted so they run after the current layout pass.
                gf.binding.listRecycler.post(new ScrollRunnable(this, 0));
                gf.binding.gridRecycler.post(new ScrollRunnable(this, 1));
                // The filter must run before the adapters are refreshed so they show the new
                // selection.
                gf.filterItems(GalleryActivity.selectedTab);
                gf.listAdapter.notifyDataSetChanged();
                gf.gridAdapter.notifyDataSetChanged();
                break;

            case 5:
                // MyAlbumFragment 탭 선택 시: ViewPager 현재 아이템 설정
                ((MyAlbumFragment) target).binding.viewPager.setCurrentItem(param.getPosition());
                break;

            case 6:
                // VoiceBookFragment 탭 선택 시: voiceBooks 로드
                VoiceBookFragment vf = ((VoiceBookFragment) target);
                int artistNo = vf.loadedArtistNo;
                // Tab position 1 maps to the isLogin argument; every other position passes false.
                boolean isLogin = param.getPosition() == 1;
                vf.loadVoiceBooks(vf.displayMode, isLogin, artistNo);
                break;

            default:
                // 기본 ViewPager 탭 선택 시
                ((ViewPager) target).setCurrentItem(param.getPosition());
                break;
        }
    }

    private final void applyRippleTint(TabLayout.Tab tab) {
        // 기본 동작 없음
    }

    private final void applyDividerTint(TabLayout.Tab tab) {
        // 기본 동작 없음
    }

    private final void applyBadgeTint(TabLayout.Tab tab) {
        // 기본 동작 없음
    }

    private final void applyIconTint(TabLayout.Tab tab) {
        // 기본 동작 없음
    }

    private final void applyTitleTint(TabLayout.Tab tab) {
        // 기본 동작 없음
    }

    private final void applyBackTint(TabLayout.Tab tab) {
        // 기본 동작 없음
    }

    private final void applyFrontTint(TabLayout.Tab tab) {
        // 기본 동작 없음
    }
}
