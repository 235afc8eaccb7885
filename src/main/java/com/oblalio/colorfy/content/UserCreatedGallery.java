/*
 * Gallery with the fixed id "UserCreated", a black title, no parent, and hidden from the library.
 */
package com.oblalio.colorfy.content;

import android.content.Context;

public class UserCreatedGallery extends Gallery {

    public static final String ID = "UserCreated";

    public UserCreatedGallery(Context context) {
        super(ID, "User Created","user_created", false, "#000000", "user_created_cover",
                null, null, null, true);
    }
}
