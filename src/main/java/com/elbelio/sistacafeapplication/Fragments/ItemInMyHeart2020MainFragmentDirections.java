/*
 * Describes the navigation action from the main item-in-my-heart screen to its product group
 * screen as a NavDirections object. The static factory creates an action that holds event_banner
 * in a map; optional setters add item_in_my_heart_category_id and return the same object for
 * chaining. When the action is passed to a NavController, getActionId names the resource action
 * and getArguments turns the map into a Bundle, with the category id defaulting to -1.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elbelio.sistacafeapplication.R;

import java.util.HashMap;

public class ItemInMyHeart2020MainFragmentDirections {
    /**
     * Private so that the class serves only as a holder for the static factory.
     */
    private ItemInMyHeart2020MainFragmentDirections() {
    }

    /**
     * Only entry point for building the action; event_banner is required here, while the category
     * id stays absent and reads as -1 until setItemInMyHeartCategoryId is called.
     */
    @NonNull
    public static ActionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment actionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment(
            @NonNull String eventBanner) {
        return new ActionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment(eventBanner);
    }

    public static class ActionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment implements NavDirections {
        /**
         * Map keyed by the destination's argument names; setters change it in place and return
         * this, so chained calls build one action.
         */
        private final HashMap arguments = new HashMap();

        private ActionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment(
                @NonNull String eventBanner) {
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_banner", eventBanner);
        }

        /**
         * Any int is stored as given, including -1, which then counts as present in equals even
         * though getArguments writes the same value as when the key is absent.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment setItemInMyHeartCategoryId(
                int itemInMyHeartCategoryId) {
            this.arguments.put("item_in_my_heart_category_id", itemInMyHeartCategoryId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment setEventBanner(
                @NonNull String eventBanner) {
            if (eventBanner == null) {
                throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("event_banner", eventBanner);
            return this;
        }

        /**
         * Builds a fresh Bundle on each call: the category id is always written, as -1 when
         * absent, and event_banner is written only if present, which construction guarantees.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("item_in_my_heart_category_id")) {
                int itemInMyHeartCategoryId = (int) arguments.get("item_in_my_heart_category_id");
                __result.putInt("item_in_my_heart_category_id", itemInMyHeartCategoryId);
            } else {
                __result.putInt("item_in_my_heart_category_id", -1);
            }
            if (arguments.containsKey("event_banner")) {
                String eventBanner = (String) arguments.get("event_banner");
                __result.putString("event_banner", eventBanner);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public int getItemInMyHeartCategoryId() {
            // Falls back to -1 when the key is absent, matching the default that getArguments
            // writes.
            return arguments.containsKey("item_in_my_heart_category_id") ? (int) arguments.get("item_in_my_heart_category_id") : -1;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEventBanner() {
            return (String) arguments.get("event_banner");
        }

        /**
         * Checks key presence and value for each argument, then the action id; an action with the
         * category id set to -1 differs from one that never set it, though both produce the same
         * bundle.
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
            ActionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment that = (ActionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Uses the getter values and the action id only, in the order equals checks them, so the
         * explicit -1 case and the absent case share a hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getItemInMyHeartCategoryId();
            result = 31 * result + (getEventBanner() != null ? getEventBanner().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment(actionId=" + getActionId() + "){"
                    + "itemInMyHeartCategoryId=" + getItemInMyHeartCategoryId()
                    + ", eventBanner=" + getEventBanner()
                    + "}";
        }

        /**
         * Returns a fixed action id resource, the same for every instance, so in practice equals
         * and hashCode compare only the arguments.
         */
        @Override
        public int getActionId() {
            return R.id.action_itemInMyHeart2020Main_to_itemInMyHeart2020ProductGroupFragment;
        }
    }
}
