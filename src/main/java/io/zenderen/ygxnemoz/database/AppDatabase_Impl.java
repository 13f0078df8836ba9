/*
 * Concrete database that supplies AppDatabase's table list, an open helper with create, drop, open
 * and schema-check callbacks, and DAO objects made on first use. e() wraps the configuration in a
 * p_2 helper whose callbacks create both tables and record an identity hash in room_master_table.
 * Its check callback compares the real Push and InquiryLatest column layouts with the expected
 * ones and reports the first mismatch. The DAO getters pass this same instance to every DAO they
 * build, so all DAOs share one database object.
 */
package io.zenderen.ygxnemoz.database;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.InquiryLatestDao;
import dao.InquiryLatestDao_Impl;
import dao.PushDao;
import dao.PushDao_Impl;

import v1.p_2;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VERSION = 0;
    /**
     * Both DAO fields are volatile so the unlocked first read in each getter sees a DAO that
     * another thread has fully published.
     */
    public volatile InquiryLatestDao_Impl inquiryLatestDao;
    public volatile PushDao_Impl pushDao;

    @Override // v1.o_2
    public v1.g_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Lists the two tables tracked for this database. The two maps passed with them are empty.
        return new v1.g_2(this, hashMap, hashMap2, new String[]{"Push", "InquiryLatest"});
    }

    @Override // v1.o_2
    public z1.c_2 e(v1.b_2 configuration) {
        // The 4 passed here equals the target version of MIGRATION_3_4 in AppDatabase.
        p_2 openHelper = new p_2(configuration, new p_2.a_2(4) {
            @Override // v1.p_2.a_2
            public void a(a2.c_2 db) {
                db.m("CREATE TABLE IF NOT EXISTS `Push` (`push_no` INTEGER NOT NULL, `mem_email` TEXT, `page` TEXT, `title` TEXT, `body` TEXT, `target_no` INTEGER NOT NULL, `sub_no` INTEGER NOT NULL, `image` TEXT, `image_count` INTEGER NOT NULL, `push_date` TEXT, `card_type` TEXT, `is_new_push` INTEGER NOT NULL, PRIMARY KEY(`push_no`))");
                db.m("CREATE TABLE IF NOT EXISTS `InquiryLatest` (`master_no` INTEGER NOT NULL, `mem_email` TEXT, `lastread_inquiry_no` INTEGER NOT NULL, PRIMARY KEY(`master_no`))");
                db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash string is passed to the p_2 constructor below. Re-running this
                // statement overwrites row 42 instead of adding a row.
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a4228d9549d8c0dd1015bfa7cc711cb')");
            }

            @Override // v1.p_2.a_2
            public void b(a2.c_2 db) {
                // IF EXISTS lets the drop succeed even when a table was never created.
                db.m("DROP TABLE IF EXISTS `Push`");
                db.m("DROP TABLE IF EXISTS `InquiryLatest`");
                List list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override // v1.p_2.a_2
            public void c(a2.c_2 db) {
                List list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override // v1.p_2.a_2
            public void d(a2.c_2 db) {
                // The open connection is saved on the instance before k and each entry of g
                // receive it.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.k(db);
                List list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override // v1.p_2.a_2
            public void e() {
            }

            @Override // v1.p_2.a_2
            public void f(a2.c_2 db) {
                n8.a_2.j(db);
            }

            @Override // v1.p_2.a_2
            public p_2.b_2 g(a2.c_2 db) {
                // Capacity 12 equals the number of Push columns put below. The check in g keys
                // columns by name, not by position.
                HashMap hashMap = new HashMap(12);
                // In each entry the first number is 1 only for the key column (push_no here,
                // master_no below). The last flag is true exactly for the columns declared NOT
                // NULL in the create statement.
                hashMap.put("push_no", new x1.a_2.a_3(1, 1, "push_no", "INTEGER", null, true));
                hashMap.put("mem_email", new x1.a_2.a_3(0, 1, "mem_email", "TEXT", null, false));
                hashMap.put("page", new x1.a_2.a_3(0, 1, "page", "TEXT", null, false));
                hashMap.put("title", new x1.a_2.a_3(0, 1, "title", "TEXT", null, false));
                hashMap.put("body", new x1.a_2.a_3(0, 1, "body", "TEXT", null, false));
                hashMap.put("target_no", new x1.a_2.a_3(0, 1, "target_no", "INTEGER", null, true));
                hashMap.put("sub_no", new x1.a_2.a_3(0, 1, "sub_no", "INTEGER", null, true));
                hashMap.put("image", new x1.a_2.a_3(0, 1, "image", "TEXT", null, false));
                hashMap.put("image_count", new x1.a_2.a_3(0, 1, "image_count", "INTEGER", null, true));
                hashMap.put("push_date", new x1.a_2.a_3(0, 1, "push_date", "TEXT", null, false));
                hashMap.put("card_type", new x1.a_2.a_3(0, 1, "card_type", "TEXT", null, false));
                hashMap.put("is_new_push", new x1.a_2.a_3(0, 1, "is_new_push", "INTEGER", null, true));
                x1.a_2 pushInfo = new x1.a_2("Push", hashMap, new HashSet(0), new HashSet(0));
                // Reads the current layout of Push from the open database so it can be compared
                // with the expected one.
                x1.a_2 pushExisting = x1.a_2.a(db, "Push");
                // Push is checked first. On a mismatch the result carries false with both layouts,
                // and InquiryLatest is not checked at all.
                if (!pushInfo.equals(pushExisting)) {
                    return new p_2.b_2("Push(io.zenderen.ygxnemoz.models.Push).\n Expected:\n" + pushInfo + "\n Found:\n" + pushExisting, false);
                }
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put("master_no", new x1.a_2.a_3(1, 1, "master_no", "INTEGER", null, true));
                hashMap2.put("mem_email", new x1.a_2.a_3(0, 1, "mem_email", "TEXT", null, false));
                hashMap2.put("lastread_inquiry_no", new x1.a_2.a_3(0, 1, "lastread_inquiry_no", "INTEGER", null, true));
                x1.a_2 inquiryInfo = new x1.a_2("InquiryLatest", hashMap2, new HashSet(0), new HashSet(0));
                x1.a_2 inquiryExisting = x1.a_2.a(db, "InquiryLatest");
                // Only when both tables match does the result carry true with no message.
                if (inquiryInfo.equals(inquiryExisting)) {
                    return new p_2.b_2(null, true);
                }
                return new p_2.b_2("InquiryLatest(io.zenderen.ygxnemoz.models.InquiryLatest).\n Expected:\n" + inquiryInfo + "\n Found:\n" + inquiryExisting, false);
            }
        }, "8a4228d9549d8c0dd1015bfa7cc711cb", "da418f2458bbfce6b80219209f57c158");
        // Builds the final helper through configuration.c, passing configuration fields a and b
        // together with openHelper.
        return configuration.c.d(new z1.c_2.b_2(configuration.a, configuration.b, openHelper, false, false));
    }

    @Override // v1.o_2
    public List f(LinkedHashMap linkedHashMap) {
        // Returns an empty list, so this class adds no migrations of its own. The two migrations
        // are registered in getInstance instead.
        return Arrays.asList(new w1.a_2[0]);
    }

    @Override // v1.o_2
    public Set<Class<? extends l2.b_2>> h() {
        return new HashSet();
    }

    @Override // v1.o_2
    public Map<Class<?>, List<Class<?>>> i() {
        // Maps each DAO interface to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(PushDao.class, Collections.emptyList());
        hashMap.put(InquiryLatestDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // io.zenderen.ygxnemoz.database.AppDatabase
    public InquiryLatestDao getInquiryLatestDao() {
        InquiryLatestDao_Impl dao;
        if (this.inquiryLatestDao != null) {
            return this.inquiryLatestDao;
        }
        synchronized (this) {
            if (this.inquiryLatestDao == null) {
                this.inquiryLatestDao = new InquiryLatestDao_Impl(this);
            }
            dao = this.inquiryLatestDao;
        }
        return dao;
    }

    @Override // io.zenderen.ygxnemoz.database.AppDatabase
    public PushDao getPushDao() {
        PushDao_Impl dao;
        if (this.pushDao != null) {
            return this.pushDao;
        }
        synchronized (this) {
            if (this.pushDao == null) {
                this.pushDao = new PushDao_Impl(this);
            }
            dao = this.pushDao;
        }
        return dao;
    }
}
