/*
 * Supplies one navigation action as a NavDirections object. The static factory takes three
 * required strings and returns an action whose arguments live in a map keyed by bundle names.
 * Setters replace those strings, with null checks, or add two optional ints. getArguments turns
 * the map into a Bundle, writing -1 for any optional int left unset. getActionId returns a fixed
 * resource id that equals and hashCode also include, so a single object carries both the action id
 * and the argument bundle.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elbelio.sistacafeapplication.R;

import java.util.HashMap;

public class ItemInMyHeart2020ProductGroupFragmentDirections {
    /**
     * A private constructor means the class is used only through its static factory and nested
     * action type.
     */
    private ItemInMyHeart2020ProductGroupFragmentDirections() {
    }

    /**
     * The three strings have no default, so they are required here. The two ints are optional and
     * are set afterwards through chained setters on the returned action.
     */
    @NonNull
    public static ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment actionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment(
            @NonNull String eventBanner, @NonNull String productGroupImage,
            @NonNull String productGroupName) {
        return new ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment(eventBanner, productGroupImage, productGroupName);
    }

    public static class ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment implements NavDirections {
        /**
         * After construction this map always holds the three string keys. The int keys appear only
         * once their setters have been called.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment(
                @NonNull String eventBanner, @NonNull String productGroupImage,
                @NonNull String productGroupName) {
            // Checks run in parameter order, so when several arguments are null the exception
            // names event_banner first.
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_banner", eventBanner);
            if (productGroupImage == null) {
                throw new IllegalArgumentException("Argument \"product_group_image\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("product_group_image", productGroupImage);
            if (productGroupName == null) {
                throw new IllegalArgumentException("Argument \"product_group_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("product_group_name", productGroupName);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment setProductGroupId(
                int productGroupId) {
            // Returns this so calls chain, e.g.
            // factory(...).setProductGroupId(7).setCategoryId(3).
            this.arguments.put("product_group_id", productGroupId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment setEventBanner(
                @NonNull String eventBanner) {
            // Repeats the constructor's null check so the string arguments stay non-null for the
            // life of the action.
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_banner", eventBanner);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment setProductGroupImage(
                @NonNull String productGroupImage) {
            if (productGroupImage == null) {
                throw new IllegalArgumentException("Argument \"product_group_image\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("product_group_image", productGroupImage);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment setProductGroupName(
                @NonNull String productGroupName) {
            if (productGroupName == null) {
                throw new IllegalArgumentException("Argument \"product_group_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("product_group_name", productGroupName);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment setCategoryId(
                int categoryId) {
            this.arguments.put("category_id", categoryId);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset product group id becomes -1. For example, calling only setCategoryId(3)
            // yields product_group_id=-1 and category_id=3, plus the three strings.
            if (arguments.containsKey("product_group_id")) {
                int productGroupId = (int) arguments.get("product_group_id");
                __result.putInt("product_group_id", productGroupId);
            } else {
                __result.putInt("product_group_id", -1);
            }
            // The constructor always stores all three string keys, so for actions made by the
            // factory these branches always run.
            if (arguments.containsKey("event_banner")) {
                String eventBanner = (String) arguments.get("event_banner");
                __result.putString("event_banner", eventBanner);
            }
            if (arguments.containsKey("product_group_image")) {
                String productGroupImage = (String) arguments.get("product_group_image");
                __result.putString("product_group_image", productGroupImage);
            }
            if (arguments.containsKey("product_group_name")) {
                String productGroupName = (String) arguments.get("product_group_name");
                __result.putString("product_group_name", productGroupName);
            }
            // Same -1 default as product_group_id, applied independently, so either int can be set
            // without the other.
            if (arguments.containsKey("category_id")) {
                int categoryId = (int) arguments.get("category_id");
                __result.putInt("category_id", categoryId);
            } else {
                __result.putInt("category_id", -1);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public int getProductGroupId() {
            // Reads the map directly with no -1 default, unlike getArguments.
            return (int) arguments.get("product_group_id");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getEventBanner() {
            return (String) arguments.get("event_banner");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getProductGroupImage() {
            return (String) arguments.get("product_group_image");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getProductGroupName() {
            return (String) arguments.get("product_group_name");
        }

        @SuppressWarnings("unchecked")
        public int getCategoryId() {
            return (int) arguments.get("category_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment that = (ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment) object;
            // Key presence is compared before values. So explicitly setting -1 is not equal to
            // leaving the id unset, even though both produce the same bundle.
            if (arguments.containsKey("product_group_id") != that.arguments.containsKey("product_group_id")) {
                return false;
            }
            if (getProductGroupId() != that.getProductGroupId()) {
                return false;
            }
            if (arguments.containsKey("event_banner") != that.arguments.containsKey("event_banner")) {
                return false;
            }
            if (getEventBanner() != null ? !getEventBanner().equals(that.getEventBanner()) : that.getEventBanner() != null) {
                return false;
            }
            if (arguments.containsKey("product_group_image") != that.arguments.containsKey("product_group_image")) {
                return false;
            }
            if (getProductGroupImage() != null ? !getProductGroupImage().equals(that.getProductGroupImage()) : that.getProductGroupImage() != null) {
                return false;
            }
            if (arguments.containsKey("product_group_name") != that.arguments.containsKey("product_group_name")) {
                return false;
            }
            if (getProductGroupName() != null ? !getProductGroupName().equals(that.getProductGroupName()) : that.getProductGroupName() != null) {
                return false;
            }
            if (arguments.containsKey("category_id") != that.arguments.containsKey("category_id")) {
                return false;
            }
            if (getCategoryId() != that.getCategoryId()) {
                return false;
            }
            // The action id is compared too; for this class it is the same fixed resource id on
            // both sides.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes each argument and then the action id with multiplier 31, in the same order
            // equals checks them, keeping equal actions at equal hashes.
            result = 31 * result + getProductGroupId();
            result = 31 * result + (getEventBanner() != null ? getEventBanner().hashCode() : 0);
            result = 31 * result + (getProductGroupImage() != null ? getProductGroupImage().hashCode() : 0);
            result = 31 * result + (getProductGroupName() != null ? getProductGroupName().hashCode() : 0);
            result = 31 * result + getCategoryId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment(actionId=" + getActionId() + "){"
                    + "productGroupId=" + getProductGroupId()
                    + ", eventBanner=" + getEventBanner()
                    + ", productGroupImage=" + getProductGroupImage()
                    + ", productGroupName=" + getProductGroupName()
                    + ", categoryId=" + getCategoryId()
                    + "}";
        }

        @Override
        public int getActionId() {
            // A fixed resource id that identifies this action regardless of which arguments were
            // set.
            return R.id.action_itemInMyHeart2020ProductGroupFragment_to_itemInMyHeart2020ProductFragment;
        }
    }
}
