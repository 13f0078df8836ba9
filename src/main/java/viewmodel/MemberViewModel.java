package viewmodel;

import androidx.lifecycle.ViewModel;

import repository.MemberRepository;

/**
 * Activity-scoped view model of the member screens (bookmarks): holds the member repository.
 */
public class MemberViewModel extends ViewModel {
    public final MemberRepository memberRepository = new MemberRepository();
}
