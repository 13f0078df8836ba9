package repository;

import io.reactivex.rxjava3.core.Single;

/**
 * Adds a voice card for the member; the content repository implements it.
 */
public interface CardRepository {

    /** Adds the card with this id; the single emits the server's ApiResponse. */
    Single registerCard(int id);
}
