/*
 * Carries two navigation arguments in one map keyed by their bundle names: an int category id and
 * a required, non-null event banner string. fromBundle and fromSavedStateHandle read those keys
 * into a new instance. Each reader substitutes -1 when the category id is missing and throws
 * IllegalArgumentException when the banner is missing or null. toBundle and toSavedStateHandle
 * write the values back under the same keys. The nested Builder either copies an existing
 * instance's map or starts one from a banner. It then hands that map to the private constructor,
 * which copies the entries, so later builder changes leave the built instance unchanged.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ItemInMyHeart2020ProductGroupFragmentArgs implements NavArgs {
    /**
     * Values sit under the same string keys that Bundle and SavedStateHandle use, so every
     * conversion reads and writes by key with no renaming. The category id is stored boxed as an
     * Integer.
     */
    private final HashMap arguments = new HashMap();

    private ItemInMyHeart2020ProductGroupFragmentArgs() {
    }

    /**
     * Copies entries instead of keeping the builder's map, so reusing a Builder after build() does
     * not alter earlier results.
     */
    private ItemInMyHeart2020ProductGroupFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ItemInMyHeart2020ProductGroupFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ItemInMyHeart2020ProductGroupFragmentArgs result =
                new ItemInMyHeart2020ProductGroupFragmentArgs();
        // Sets the class loader before any read, so values unparcelled from the bundle resolve
        // against this app's classes.
        bundle.setClassLoader(ItemInMyHeart2020ProductGroupFragmentArgs.class.getClassLoader());
        // A missing category id is not an error. For example, a bundle holding only "event_banner"
        // yields getItemInMyHeartCategoryId() == -1.
        if (bundle.containsKey("item_in_my_heart_category_id")) {
            int itemInMyHeartCategoryId = bundle.getInt("item_in_my_heart_category_id");
            result.arguments.put("item_in_my_heart_category_id", itemInMyHeartCategoryId);
        } else {
            result.arguments.put("item_in_my_heart_category_id", -1);
        }
        // The banner has no fallback. Both an absent key and a key mapped to null throw, so every
        // instance returned here has a non-null banner.
        if (bundle.containsKey("event_banner")) {
            String eventBanner;
            eventBanner = bundle.getString("event_banner");
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("event_banner", eventBanner);
        } else {
            throw new IllegalArgumentException("Required argument \"event_banner\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @NonNull
    public static ItemInMyHeart2020ProductGroupFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ItemInMyHeart2020ProductGroupFragmentArgs result =
                new ItemInMyHeart2020ProductGroupFragmentArgs();
        // Applies the same -1 default and the same banner checks as fromBundle, reading from the
        // handle instead of a bundle.
        if (savedStateHandle.contains("item_in_my_heart_category_id")) {
            int itemInMyHeartCategoryId = savedStateHandle.get("item_in_my_heart_category_id");
            result.arguments.put("item_in_my_heart_category_id", itemInMyHeartCategoryId);
        } else {
            result.arguments.put("item_in_my_heart_category_id", -1);
        }
        if (savedStateHandle.contains("event_banner")) {
            String eventBanner;
            eventBanner = savedStateHandle.get("event_banner");
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("event_banner", eventBanner);
        } else {
            throw new IllegalArgumentException("Required argument \"event_banner\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    /**
     * Unboxes the stored Integer. Instances from fromBundle or fromSavedStateHandle always hold
     * this key, set to -1 when it was not supplied.
     */
    public int getItemInMyHeartCategoryId() {
        return (int) arguments.get("item_in_my_heart_category_id");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getEventBanner() {
        return (String) arguments.get("event_banner");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes -1 when the key is absent, matching the readers' default. A round trip through
        // toBundle and fromBundle therefore keeps the same category id.
        if (arguments.containsKey("item_in_my_heart_category_id")) {
            int itemInMyHeartCategoryId = (int) arguments.get("item_in_my_heart_category_id");
            __result.putInt("item_in_my_heart_category_id", itemInMyHeartCategoryId);
        } else {
            __result.putInt("item_in_my_heart_category_id", -1);
        }
        // The banner is written only when present; a bundle lacking it would make fromBundle
        // throw.
        if (arguments.containsKey("event_banner")) {
            String eventBanner = (String) arguments.get("event_banner");
            __result.putString("event_banner", eventBanner);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("item_in_my_heart_category_id")) {
            int itemInMyHeartCategoryId = (int) arguments.get("item_in_my_heart_category_id");
            __result.set("item_in_my_heart_category_id", itemInMyHeartCategoryId);
        } else {
            __result.set("item_in_my_heart_category_id", -1);
        }
        if (arguments.containsKey("event_banner")) {
            String eventBanner = (String) arguments.get("event_banner");
            __result.set("event_banner", eventBanner);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ItemInMyHeart2020ProductGroupFragmentArgs that = (ItemInMyHeart2020ProductGroupFragmentArgs) object;
        // Compares key presence first, then values, for each argument in turn. The banner uses a
        // null-guarded equals.
        if (arguments.containsKey("item_in_my_heart_category_id") != that.arguments.containsKey("item_in_my_heart_category_id")) {
            return false;
        }
        if (getItemInMyHeartCategoryId() != that.getItemInMyHeartCategoryId()) {
            return false;
        }
        if (arguments.containsKey("event_banner") != that.arguments.containsKey("event_banner")) {
            return false;
        }
        if (getEventBanner() != null ? !getEventBanner().equals(that.getEventBanner()) : that.getEventBanner() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the fields with multiplier 31 in the same order equals checks them. For
        // example, id 5 and banner hash h give 31*(31*1+5)+h = 1116+h.
        result = 31 * result + getItemInMyHeartCategoryId();
        result = 31 * result + (getEventBanner() != null ? getEventBanner().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemInMyHeart2020ProductGroupFragmentArgs{"
                + "itemInMyHeartCategoryId=" + getItemInMyHeartCategoryId()
                + ", eventBanner=" + getEventBanner()
                + "}";
    }

    /**
     * Offers two starting points. One copies an existing instance's map; the other starts from
     * just the banner, leaving the category id to setItemInMyHeartCategoryId.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull ItemInMyHeart2020ProductGroupFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String eventBanner) {
            // The @NonNull annotation is not enforced at runtime, so this explicit check is what
            // stops a Java caller from storing a null banner.
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_banner", eventBanner);
        }

        @NonNull
        public ItemInMyHeart2020ProductGroupFragmentArgs build() {
            ItemInMyHeart2020ProductGroupFragmentArgs result = new ItemInMyHeart2020ProductGroupFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setItemInMyHeartCategoryId(int itemInMyHeartCategoryId) {
            this.arguments.put("item_in_my_heart_category_id", itemInMyHeartCategoryId);
            return this;
        }

        @NonNull
        public Builder setEventBanner(@NonNull String eventBanner) {
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_banner", eventBanner);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getItemInMyHeartCategoryId() {
            return (int) arguments.get("item_in_my_heart_category_id");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getEventBanner() {
            return (String) arguments.get("event_banner");
        }
    }
}
