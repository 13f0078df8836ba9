package dispatch;

import app.api.response.CategoryRow;
import app.api.response.CountedList;
import app.cast.JsonUtil;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The second step of JsonUtil.loadList (kind 5): adds one parent's category rows to the gathered
 * list, then loads the children of each new row the same way, so the list ends up holding every
 * category from that parent down. A category number is loaded once at most.
 */
public final class ListFlatMapper implements Function<Object, Single<Object>> {

    public final JsonUtil repository;
    public final ArrayList list;
    public final int parentNo;
    public final int kind;

    public ListFlatMapper(JsonUtil repository, ArrayList list, int parentNo, int kind) {
        this.repository = repository;
        this.list = list;
        this.parentNo = parentNo;
        this.kind = kind;
    }

    @Override
    public Single<Object> apply(Object page) {
        HashSet<Integer> known = new HashSet<>();
        known.add(this.parentNo);
        for (Object item : this.list) {
            known.add(((CategoryRow) item).no);
        }
        Single<Object> result = Single.just(this.list);
        for (Object item : ((CountedList) page).items) {
            CategoryRow row = (CategoryRow) item;
            if (known.add(row.no)) {
                this.list.add(row);
                result = result.flatMap(gathered -> this.repository.loadList(row.no, this.list));
            }
        }
        return result;
    }
}
