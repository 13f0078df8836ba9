package sorting;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import io.zenderen.zenderen.activity.ShopSearchActivity;
import io.zenderen.zenderen.models.CategoryItem;

/**
 * Orders shop search results by their letter section, in the order of the screen's letter bar
 * (A to Z, then the Hangul initials, then "#"), and by title within a section, so each section's
 * items stand together.
 */
public final class SectionComparator implements Comparator<Object> {
    private static final List<String> ORDER = Arrays.asList(ShopSearchActivity.SECTION_LABELS);
    public final ShopSearchActivity activity;

    public SectionComparator(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object first, Object second) {
        String firstTitle = ((CategoryItem) first).title;
        String secondTitle = ((CategoryItem) second).title;
        int bySection = Integer.compare(ORDER.indexOf(ShopSearchActivity.toSectionKey(firstTitle)), ORDER.indexOf(ShopSearchActivity.toSectionKey(secondTitle)));
        if (bySection != 0) {
            return bySection;
        }
        return String.valueOf(firstTitle).compareTo(String.valueOf(secondTitle));
    }
}
