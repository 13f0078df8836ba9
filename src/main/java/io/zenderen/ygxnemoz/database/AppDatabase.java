/*
 * Declares the app's database with two DAO accessors, one shared instance built on first use, and
 * two schema migrations that upgrade a stored database from version 2 to 3 and from 3 to 4.
 * getInstance registers both migrations on the builder before b() creates the database, and later
 * calls return that same object.
 */
package io.zenderen.ygxnemoz.database;

import android.content.Context;

import dao.InquiryLatestDao;
import dao.PushDao;

import q7.d_2;

import v1.o_2;

public abstract class AppDatabase extends v1.o_2 {

    public abstract PushDao getPushDao();
    public abstract InquiryLatestDao getInquiryLatestDao();

    // For singleton instantiation
    public static final Object LOCK = new Object();
    public static AppDatabase INSTANCE;

    public static AppDatabase getInstance(Context context) {
        // Checking and building inside LOCK means two threads calling at once cannot build two
        // instances. Passing the application context keeps the singleton from holding on to an
        // activity.
        synchronized (LOCK) {
            if (INSTANCE == null) {
                o_2.a_2 b = d_2.f(context.getApplicationContext(), AppDatabase.class, "push-db");
                b.j = true;
                b.a(MIGRATION_2_3);
                b.a(MIGRATION_3_4);
                INSTANCE = (AppDatabase) b.b();
            }
            return INSTANCE;
        }
    }

    /**
     * Adds the InquiryLatest table. IF NOT EXISTS lets this step run even on a database that
     * already has that table.
     */
    public static final w1.a_2 MIGRATION_2_3 = new w1.a_2(2, 3) {
        @Override
        public void a(a2.c_2 database) {
            database.m("CREATE TABLE IF NOT EXISTS InquiryLatest (`master_no` INTEGER PRIMARY KEY NOT NULL," + "`mem_email` TEXT" + ",`lastread_inquiry_no` INTEGER NOT NULL DEFAULT 0)");
        }
    };

    public static final w1.a_2 MIGRATION_3_4 = new w1.a_2(3, 4) {
        @Override
        public void a(a2.c_2 db) {
            db.m("CREATE TABLE Push_temp (push_no INTEGER PRIMARY KEY NOT NULL,mem_email TEXT,page TEXT,title TEXT,body TEXT,target_no INTEGER NOT NULL,sub_no INTEGER NOT NULL DEFAULT 0,push_date TEXT,is_new_push INTEGER NOT NULL,image TEXT,image_count INTEGER NOT NULL DEFAULT 0,card_type TEXT)");
            // The copy names only the old columns, so in each existing row image and card_type
            // become NULL and image_count takes its default of 0. The old table is then dropped
            // and the copy takes its name.
            db.m("INSERT INTO Push_temp (push_no, mem_email, page, title, body, target_no, sub_no, push_date, is_new_push) SELECT push_no, mem_email, page, title, body, target_no, sub_no, push_date, is_new_push FROM Push");
            db.m("DROP TABLE Push");
            db.m("ALTER TABLE Push_temp RENAME TO Push");
        }
    };
}
