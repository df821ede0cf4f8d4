/*
 * Stand-in for LitePal's LitePalSupport (org.litepal, not served by any registry here): the base of
 * the app's models; save() inserts the model as a row (or updates its row once it has an id) and
 * sets its id field.
 */
package org.litepal;

import android.content.ContentValues;

public class LitePalSupport {

    long baseObjId;

    public boolean save() {
        try {
            ContentValues values = LitePal.values(this);
            if (baseObjId > 0) {
                LitePal.update(getClass(), values, baseObjId);
            } else {
                baseObjId = LitePal.db(getClass()).insert(LitePal.table(getClass()), null, values);
                LitePal.setId(this, baseObjId);
            }
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
