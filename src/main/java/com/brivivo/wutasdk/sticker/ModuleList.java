/*
 * Parses a sticker JSON object into a list of StickerModule entries, one per KEY_MODULE_SET
 * element in array order, each built with the same base path s.
 */
package com.brivivo.wutasdk.sticker;

import java.util.ArrayList;

import json.JsonArray;
import json.JsonObject;

public final class ModuleList {
    public final ArrayList modules;

    public ModuleList(final JsonObject jsonObject, final String s) {
        modules = new ArrayList();
        // read but unused; a missing entry still fails the parse
        jsonObject.getNumber("INITIALVALUE").floatValue();
        jsonObject.getInt("MODULE_COUNT");
        final JsonArray array = jsonObject.getArray("KEY_MODULE_SET");
        for (int i = 0; i < array.size(); ++i) {
            modules.add(new StickerModule(array.getObject(i), s));
        }
    }
}
