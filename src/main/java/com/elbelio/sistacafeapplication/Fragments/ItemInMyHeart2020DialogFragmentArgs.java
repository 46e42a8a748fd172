/*
 * Parses, holds and writes back the arguments of the item-in-my-heart dialog as Navigation
 * NavArgs. fromBundle and fromSavedStateHandle read five keys into one map. They throw
 * IllegalArgumentException when event_banner, viewModel or product_name is absent, or when either
 * of the first two is null, and they store -1 for a missing product_id or product_group_id. The
 * getters, toBundle, toSavedStateHandle, equals and hashCode all read from that map. The nested
 * Builder fills its own map, either fresh or from existing args, and build copies that map into a
 * new instance.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.elbelio.sistacafeapplication.ViewModel.ItemInMyHeart2020ProductViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class ItemInMyHeart2020DialogFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the navigation argument names; an absent key means the value was never set,
     * which the id getters turn into -1 and equals tells apart from an explicit value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static factories, which fill the map key by key after construction.
     */
    private ItemInMyHeart2020DialogFragmentArgs() {
    }

    /**
     * Used by Builder.build: putAll copies the builder's entries, so later calls on the builder do
     * not change this instance, though the view model object itself is shared.
     */
    @SuppressWarnings("unchecked")
    private ItemInMyHeart2020DialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the dialog's arguments from a Bundle, checking keys in a fixed order, so the first
     * missing required key decides which exception is thrown. event_banner and viewModel must be
     * present and non-null, product_name must be present but may be null, and a missing product_id
     * or product_group_id is stored as -1. For example, a bundle holding only event_banner,
     * viewModel and product_name yields getProductId() == -1 and getProductGroupId() == -1.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemInMyHeart2020DialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ItemInMyHeart2020DialogFragmentArgs __result = new ItemInMyHeart2020DialogFragmentArgs();
        // Set before any read so that Parcelable or Serializable values such as the view model are
        // restored with the app's class loader rather than the framework's.
        bundle.setClassLoader(ItemInMyHeart2020DialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("event_banner")) {
            String eventBanner;
            eventBanner = bundle.getString("event_banner");
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("event_banner", eventBanner);
        } else {
            throw new IllegalArgumentException("Required argument \"event_banner\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("viewModel")) {
            ItemInMyHeart2020ProductViewModel viewModel;
            // The check depends only on the view model class, never on the bundle, so it either
            // passes on every call or throws UnsupportedOperationException on every call that has
            // the key.
            if (Parcelable.class.isAssignableFrom(ItemInMyHeart2020ProductViewModel.class) || Serializable.class.isAssignableFrom(ItemInMyHeart2020ProductViewModel.class)) {
                viewModel = (ItemInMyHeart2020ProductViewModel) bundle.get("viewModel");
            } else {
                throw new UnsupportedOperationException(ItemInMyHeart2020ProductViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (viewModel == null) {
                throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("viewModel", viewModel);
        } else {
            throw new IllegalArgumentException("Required argument \"viewModel\" is missing and does not have an android:defaultValue");
        }
        // getInt returns 0, not -1, when the key holds a value of another type, so -1 appears only
        // when the key is absent.
        if (bundle.containsKey("product_id")) {
            int productId;
            productId = bundle.getInt("product_id");
            __result.arguments.put("product_id", productId);
        } else {
            __result.arguments.put("product_id", -1);
        }
        // Unlike event_banner, product_name is not null-checked: a key stored with a null string
        // passes and later makes getProductName return null.
        if (bundle.containsKey("product_name")) {
            String productName;
            productName = bundle.getString("product_name");
            __result.arguments.put("product_name", productName);
        } else {
            throw new IllegalArgumentException("Required argument \"product_name\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("product_group_id")) {
            int productGroupId;
            productGroupId = bundle.getInt("product_group_id");
            __result.arguments.put("product_group_id", productGroupId);
        } else {
            __result.arguments.put("product_group_id", -1);
        }
        return __result;
    }

    /**
     * Follows the same rules and order as fromBundle, but reads from a SavedStateHandle, whose
     * untyped get needs no class-loader setup or Parcelable check; each stored value is cast to
     * the expected type on assignment.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemInMyHeart2020DialogFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ItemInMyHeart2020DialogFragmentArgs __result = new ItemInMyHeart2020DialogFragmentArgs();
        if (savedStateHandle.contains("event_banner")) {
            String eventBanner;
            eventBanner = savedStateHandle.get("event_banner");
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("event_banner", eventBanner);
        } else {
            throw new IllegalArgumentException("Required argument \"event_banner\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("viewModel")) {
            ItemInMyHeart2020ProductViewModel viewModel;
            viewModel = savedStateHandle.get("viewModel");
            if (viewModel == null) {
                throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("viewModel", viewModel);
        } else {
            throw new IllegalArgumentException("Required argument \"viewModel\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("product_id")) {
            int productId;
            // The Integer from get is unboxed here, so a product_id key holding null throws
            // NullPointerException instead of falling back to -1.
            productId = savedStateHandle.get("product_id");
            __result.arguments.put("product_id", productId);
        } else {
            __result.arguments.put("product_id", -1);
        }
        if (savedStateHandle.contains("product_name")) {
            String productName;
            productName = savedStateHandle.get("product_name");
            __result.arguments.put("product_name", productName);
        } else {
            throw new IllegalArgumentException("Required argument \"product_name\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("product_group_id")) {
            int productGroupId;
            productGroupId = savedStateHandle.get("product_group_id");
            __result.arguments.put("product_group_id", productGroupId);
        } else {
            __result.arguments.put("product_group_id", -1);
        }
        return __result;
    }

    /**
     * Returns null only if the map lacks the key, which none of the factories or Builder
     * constructors allow.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventBanner() {
        return (String) arguments.get("event_banner");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ItemInMyHeart2020ProductViewModel getViewModel() {
        return (ItemInMyHeart2020ProductViewModel) arguments.get("viewModel");
    }

    /**
     * Falls back to -1 when the key is absent, as happens for an instance built without
     * setProductId.
     */
    @SuppressWarnings("unchecked")
    public int getProductId() {
        return arguments.containsKey("product_id") ? (int) arguments.get("product_id") : -1;
    }

    /**
     * May return null either because the key was never stored or because it was stored with a null
     * value; the two cases are not told apart here.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getProductName() {
        return (String) arguments.get("product_name");
    }

    @SuppressWarnings("unchecked")
    public int getProductGroupId() {
        return arguments.containsKey("product_group_id") ? (int) arguments.get("product_group_id") : -1;
    }

    /**
     * Writes the map back to a Bundle for navigation. The strings are written only when their key
     * exists, while both ids are always written, as -1 when absent. So args from a Builder without
     * setProductId come back from fromBundle with product_id present as -1.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("event_banner")) {
            String eventBanner = (String) arguments.get("event_banner");
            __result.putString("event_banner", eventBanner);
        }
        if (arguments.containsKey("viewModel")) {
            ItemInMyHeart2020ProductViewModel viewModel = (ItemInMyHeart2020ProductViewModel) arguments.get("viewModel");
            // A null view model takes the Parcelable branch whatever the class, because casting
            // null succeeds and a null entry is put; otherwise the class's interface chooses
            // between putParcelable and putSerializable.
            if (Parcelable.class.isAssignableFrom(ItemInMyHeart2020ProductViewModel.class) || viewModel == null) {
                __result.putParcelable("viewModel", (Parcelable) Parcelable.class.cast(viewModel));
            } else if (Serializable.class.isAssignableFrom(ItemInMyHeart2020ProductViewModel.class)) {
                __result.putSerializable("viewModel", (Serializable) Serializable.class.cast(viewModel));
            } else {
                throw new UnsupportedOperationException(ItemInMyHeart2020ProductViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("product_id")) {
            int productId = (int) arguments.get("product_id");
            __result.putInt("product_id", productId);
        } else {
            __result.putInt("product_id", -1);
        }
        if (arguments.containsKey("product_name")) {
            String productName = (String) arguments.get("product_name");
            __result.putString("product_name", productName);
        }
        if (arguments.containsKey("product_group_id")) {
            int productGroupId = (int) arguments.get("product_group_id");
            __result.putInt("product_group_id", productGroupId);
        } else {
            __result.putInt("product_group_id", -1);
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key, but writes into a SavedStateHandle, with the same -1 defaults
     * and the same Parcelable-then-Serializable choice for the view model.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("event_banner")) {
            String eventBanner = (String) arguments.get("event_banner");
            __result.set("event_banner", eventBanner);
        }
        if (arguments.containsKey("viewModel")) {
            ItemInMyHeart2020ProductViewModel viewModel = (ItemInMyHeart2020ProductViewModel) arguments.get("viewModel");
            if (Parcelable.class.isAssignableFrom(ItemInMyHeart2020ProductViewModel.class) || viewModel == null) {
                __result.set("viewModel", (Parcelable) Parcelable.class.cast(viewModel));
            } else if (Serializable.class.isAssignableFrom(ItemInMyHeart2020ProductViewModel.class)) {
                __result.set("viewModel", (Serializable) Serializable.class.cast(viewModel));
            } else {
                throw new UnsupportedOperationException(ItemInMyHeart2020ProductViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("product_id")) {
            int productId = (int) arguments.get("product_id");
            __result.set("product_id", productId);
        } else {
            __result.set("product_id", -1);
        }
        if (arguments.containsKey("product_name")) {
            String productName = (String) arguments.get("product_name");
            __result.set("product_name", productName);
        }
        if (arguments.containsKey("product_group_id")) {
            int productGroupId = (int) arguments.get("product_group_id");
            __result.set("product_group_id", productGroupId);
        } else {
            __result.set("product_group_id", -1);
        }
        return __result;
    }

    /**
     * Compares key presence before each value, so an instance lacking product_id differs from one
     * holding -1 even though both getters return -1; this is the case between a Builder-made
     * instance and one read back through fromBundle.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ItemInMyHeart2020DialogFragmentArgs that = (ItemInMyHeart2020DialogFragmentArgs) object;
        if (arguments.containsKey("event_banner") != that.arguments.containsKey("event_banner")) {
            return false;
        }
        if (getEventBanner() != null ? !getEventBanner().equals(that.getEventBanner()) : that.getEventBanner() != null) {
            return false;
        }
        if (arguments.containsKey("viewModel") != that.arguments.containsKey("viewModel")) {
            return false;
        }
        if (getViewModel() != null ? !getViewModel().equals(that.getViewModel()) : that.getViewModel() != null) {
            return false;
        }
        if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
            return false;
        }
        if (getProductId() != that.getProductId()) {
            return false;
        }
        if (arguments.containsKey("product_name") != that.arguments.containsKey("product_name")) {
            return false;
        }
        if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
            return false;
        }
        if (arguments.containsKey("product_group_id") != that.arguments.containsKey("product_group_id")) {
            return false;
        }
        if (getProductGroupId() != that.getProductGroupId()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the getter values only, in the same order as equals, with the usual multiply-by-31
     * scheme; instances that differ only in key presence get the same hash, which the equals
     * contract allows.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getEventBanner() != null ? getEventBanner().hashCode() : 0);
        result = 31 * result + (getViewModel() != null ? getViewModel().hashCode() : 0);
        result = 31 * result + getProductId();
        result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
        result = 31 * result + getProductGroupId();
        return result;
    }

    /**
     * Uses the getters, so absent ids print as -1 and do not show that they were never set.
     */
    @Override
    public String toString() {
        return "ItemInMyHeart2020DialogFragmentArgs{"
                + "eventBanner=" + getEventBanner()
                + ", viewModel=" + getViewModel()
                + ", productId=" + getProductId()
                + ", productName=" + getProductName()
                + ", productGroupId=" + getProductGroupId()
                + "}";
    }

    /**
     * Collects argument values before building; its map is separate from any instance's, and build
     * copies it, so one builder can make several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of existing arguments, so setters here change only the builder.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull ItemInMyHeart2020DialogFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Requires event_banner and viewModel to be non-null at once and stores product_name even
         * when null, so that key always exists; both ids stay absent until their setters run.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String eventBanner, @NonNull ItemInMyHeart2020ProductViewModel viewModel,
                @Nullable String productName) {
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_banner", eventBanner);
            if (viewModel == null) {
                throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("viewModel", viewModel);
            this.arguments.put("product_name", productName);
        }

        /**
         * Hands the builder's map to the private constructor, which copies it.
         */
        @NonNull
        public ItemInMyHeart2020DialogFragmentArgs build() {
            ItemInMyHeart2020DialogFragmentArgs result = new ItemInMyHeart2020DialogFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setEventBanner(@NonNull String eventBanner) {
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_banner", eventBanner);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setViewModel(@NonNull ItemInMyHeart2020ProductViewModel viewModel) {
            if (viewModel == null) {
                throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("viewModel", viewModel);
            return this;
        }

        /**
         * Any int is accepted, including -1, which then counts as an explicitly set key in equals.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setProductId(int productId) {
            this.arguments.put("product_id", productId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setProductName(@Nullable String productName) {
            this.arguments.put("product_name", productName);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setProductGroupId(int productGroupId) {
            this.arguments.put("product_group_id", productGroupId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEventBanner() {
            return (String) arguments.get("event_banner");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ItemInMyHeart2020ProductViewModel getViewModel() {
            return (ItemInMyHeart2020ProductViewModel) arguments.get("viewModel");
        }

        /**
         * Unlike the outer getter, there is no -1 fallback here: if product_id was never set or
         * copied in, the null from the map fails to unbox with NullPointerException.
         */
        @SuppressWarnings("unchecked")
        public int getProductId() {
            return (int) arguments.get("product_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getProductName() {
            return (String) arguments.get("product_name");
        }

        /**
         * Same as getProductId: it unboxes without a fallback, so an unset product_group_id throws
         * NullPointerException.
         */
        @SuppressWarnings("unchecked")
        public int getProductGroupId() {
            return (int) arguments.get("product_group_id");
        }
    }
}
