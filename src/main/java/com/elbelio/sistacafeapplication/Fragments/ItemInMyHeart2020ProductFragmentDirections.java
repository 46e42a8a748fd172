/*
 * Describes the one navigation action from the product screen to a dialog destination. A static
 * factory creates the action object, which keeps its arguments in a HashMap that chained setters
 * adjust. getArguments turns that map into a fresh Bundle, and getActionId names the destination
 * action. The event banner and view model are required and null-checked at construction and in
 * their setters, the product name may be null, and the two ids default to -1.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.ViewModel.ItemInMyHeart2020ProductViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class ItemInMyHeart2020ProductFragmentDirections {
  /**
   * Private so the class serves only as a holder for the static factory.
   */
  private ItemInMyHeart2020ProductFragmentDirections() {
  }

  /**
   * Takes only the required arguments and the nullable product name. productId and productGroupId
   * read as -1 until their setters are chained on the returned object.
   */
  @NonNull
  public static ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment actionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment(
      @NonNull String eventBanner, @NonNull ItemInMyHeart2020ProductViewModel viewModel,
      @Nullable String productName) {
    return new ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment(eventBanner, viewModel, productName);
  }

  public static class ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment implements NavDirections {
    /**
     * Keys are the names the receiving destination reads from its Bundle. product_id and
     * product_group_id are absent until their setters are called.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment(
        @NonNull String eventBanner, @NonNull ItemInMyHeart2020ProductViewModel viewModel,
        @Nullable String productName) {
      if (eventBanner == null) {
        throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_banner", eventBanner);
      if (viewModel == null) {
        throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewModel", viewModel);
      // Stored even when null, so the product_name key is present from construction on and
      // getArguments writes it, possibly with a null value.
      this.arguments.put("product_name", productName);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment setEventBanner(
        @NonNull String eventBanner) {
      if (eventBanner == null) {
        throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event_banner", eventBanner);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment setViewModel(
        @NonNull ItemInMyHeart2020ProductViewModel viewModel) {
      if (viewModel == null) {
        throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewModel", viewModel);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment setProductId(
        int productId) {
      // Applies no range check. An explicit -1 reads back the same as the default but still counts
      // as a present key in equals.
      this.arguments.put("product_id", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment setProductName(
        @Nullable String productName) {
      this.arguments.put("product_name", productName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment setProductGroupId(
        int productGroupId) {
      this.arguments.put("product_group_id", productGroupId);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so editing the returned Bundle does not change this
     * action. Absent ids are written as -1, so the receiver always finds both int keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("event_banner")) {
        String eventBanner = (String) arguments.get("event_banner");
        __result.putString("event_banner", eventBanner);
      }
      if (arguments.containsKey("viewModel")) {
        ItemInMyHeart2020ProductViewModel viewModel = (ItemInMyHeart2020ProductViewModel) arguments.get("viewModel");
        // Stores the view model as Parcelable when its declared class implements Parcelable,
        // otherwise as Serializable when it implements that, and otherwise throws
        // UnsupportedOperationException. The test looks at the declared class, not at the runtime
        // object.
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

    @NonNull
    @SuppressWarnings("unchecked")
    public String getEventBanner() {
      return (String) arguments.get("event_banner");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ItemInMyHeart2020ProductViewModel getViewModel() {
      return (ItemInMyHeart2020ProductViewModel) arguments.get("viewModel");
    }

    @SuppressWarnings("unchecked")
    public int getProductId() {
      // Returns -1 when setProductId was never called.
      return arguments.containsKey("product_id") ? (int) arguments.get("product_id") : -1;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProductName() {
      return (String) arguments.get("product_name");
    }

    @SuppressWarnings("unchecked")
    public int getProductGroupId() {
      // Returns -1 when setProductGroupId was never called.
      return arguments.containsKey("product_group_id") ? (int) arguments.get("product_group_id") : -1;
    }

    /**
     * Checks key presence and then the value of each field, ending with the action id. The view
     * model is compared through its own equals.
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
      ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment that = (ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value in as 31 * result + value, starting from 1, with 0 for a null string or
     * view model and the action id last. Key presence is ignored, so equal actions always hash
     * alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEventBanner() != null ? getEventBanner().hashCode() : 0);
      result = 31 * result + (getViewModel() != null ? getViewModel().hashCode() : 0);
      result = 31 * result + getProductId();
      result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
      result = 31 * result + getProductGroupId();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Puts the action id before the argument values; the view model prints through its own
     * toString.
     */
    @Override
    public String toString() {
      return "ActionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment(actionId=" + getActionId() + "){"
          + "eventBanner=" + getEventBanner()
          + ", viewModel=" + getViewModel()
          + ", productId=" + getProductId()
          + ", productName=" + getProductName()
          + ", productGroupId=" + getProductGroupId()
          + "}";
    }

    /**
     * The resource id of this action in the navigation graph. Every instance of this class returns
     * the same value.
     */
    @Override
    public int getActionId() {
      return R.id.action_itemInMyHeart2020ProductFragment_to_itemInMyHeart2020DialogFragment;
    }
  }
}
