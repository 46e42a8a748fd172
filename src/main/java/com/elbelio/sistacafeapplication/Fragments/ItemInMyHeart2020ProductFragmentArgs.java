/*
 * Carries the five navigation arguments of a product screen in one HashMap keyed by their bundle
 * names. Two of them are int ids that fall back to -1, and three are strings that must be present
 * and non-null. fromBundle and fromSavedStateHandle validate their source and fill the map, while
 * Builder collects values and copies them into the private constructor. The getters read the map
 * back, and toBundle and toSavedStateHandle write it out under the same keys. Every path uses
 * identical string keys, so renaming a key in one method means renaming it in all of them.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ItemInMyHeart2020ProductFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty for the two factory methods, which then put every key into it directly.
   */
  private ItemInMyHeart2020ProductFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ItemInMyHeart2020ProductFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key in turn and fails fast: the first missing or null string throws
   * IllegalArgumentException and nothing is returned. The ids are optional, so a bundle holding
   * only the three strings yields getProductGroupId() == -1 and getCategoryId() == -1.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInMyHeart2020ProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ItemInMyHeart2020ProductFragmentArgs __result = new ItemInMyHeart2020ProductFragmentArgs();
    // Sets the class loader before any get call, so values unmarshalled from the bundle resolve
    // against this application's classes.
    bundle.setClassLoader(ItemInMyHeart2020ProductFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("product_group_id")) {
      int productGroupId;
      // Bundle.getInt returns 0, not -1, when the key holds a value of another type, so the -1
      // default only covers an absent key.
      productGroupId = bundle.getInt("product_group_id");
      __result.arguments.put("product_group_id", productGroupId);
    } else {
      __result.arguments.put("product_group_id", -1);
    }
    if (bundle.containsKey("event_banner")) {
      String eventBanner;
      eventBanner = bundle.getString("event_banner");
      // A key that is present but maps to null is rejected just like a missing key.
      if (eventBanner == null) {
        throw new IllegalArgumentException("Argument \"event_banner\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event_banner", eventBanner);
    } else {
      throw new IllegalArgumentException("Required argument \"event_banner\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("product_group_image")) {
      String productGroupImage;
      productGroupImage = bundle.getString("product_group_image");
      if (productGroupImage == null) {
        throw new IllegalArgumentException("Argument \"product_group_image\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product_group_image", productGroupImage);
    } else {
      throw new IllegalArgumentException("Required argument \"product_group_image\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("product_group_name")) {
      String productGroupName;
      productGroupName = bundle.getString("product_group_name");
      if (productGroupName == null) {
        throw new IllegalArgumentException("Argument \"product_group_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product_group_name", productGroupName);
    } else {
      throw new IllegalArgumentException("Required argument \"product_group_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("category_id")) {
      int categoryId;
      categoryId = bundle.getInt("category_id");
      __result.arguments.put("category_id", categoryId);
    } else {
      __result.arguments.put("category_id", -1);
    }
    return __result;
  }

  /**
   * Applies the same checks and defaults as fromBundle but reads from a SavedStateHandle, so no
   * class loader is needed.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemInMyHeart2020ProductFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ItemInMyHeart2020ProductFragmentArgs __result = new ItemInMyHeart2020ProductFragmentArgs();
    if (savedStateHandle.contains("product_group_id")) {
      int productGroupId;
      // get returns a boxed value that is unboxed here, so the stored value must be a non-null
      // Integer.
      productGroupId = savedStateHandle.get("product_group_id");
      __result.arguments.put("product_group_id", productGroupId);
    } else {
      __result.arguments.put("product_group_id", -1);
    }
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
    if (savedStateHandle.contains("product_group_image")) {
      String productGroupImage;
      productGroupImage = savedStateHandle.get("product_group_image");
      if (productGroupImage == null) {
        throw new IllegalArgumentException("Argument \"product_group_image\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product_group_image", productGroupImage);
    } else {
      throw new IllegalArgumentException("Required argument \"product_group_image\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("product_group_name")) {
      String productGroupName;
      productGroupName = savedStateHandle.get("product_group_name");
      if (productGroupName == null) {
        throw new IllegalArgumentException("Argument \"product_group_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product_group_name", productGroupName);
    } else {
      throw new IllegalArgumentException("Required argument \"product_group_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("category_id")) {
      int categoryId;
      categoryId = savedStateHandle.get("category_id");
      __result.arguments.put("category_id", categoryId);
    } else {
      __result.arguments.put("category_id", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProductGroupId() {
    // Falls back to -1 when the key is absent. Instances from the two factories always hold the
    // key, but one built from the three-string Builder constructor without setProductGroupId does
    // not.
    return arguments.containsKey("product_group_id") ? (int) arguments.get("product_group_id") : -1;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getEventBanner() {
    // Every construction path stores a non-null string under this key, which is what makes the
    // @NonNull return hold.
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
    // Uses the same -1 fallback as getProductGroupId, for an instance built without setCategoryId.
    return arguments.containsKey("category_id") ? (int) arguments.get("category_id") : -1;
  }

  /**
   * Writes both ids unconditionally, using -1 when a key is absent, so fromBundle on the result
   * reads the same ints back. The strings are written only if present, and every construction path
   * does store them.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("product_group_id")) {
      int productGroupId = (int) arguments.get("product_group_id");
      __result.putInt("product_group_id", productGroupId);
    } else {
      __result.putInt("product_group_id", -1);
    }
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
    if (arguments.containsKey("category_id")) {
      int categoryId = (int) arguments.get("category_id");
      __result.putInt("category_id", categoryId);
    } else {
      __result.putInt("category_id", -1);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back with the same
   * defaults.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("product_group_id")) {
      int productGroupId = (int) arguments.get("product_group_id");
      __result.set("product_group_id", productGroupId);
    } else {
      __result.set("product_group_id", -1);
    }
    if (arguments.containsKey("event_banner")) {
      String eventBanner = (String) arguments.get("event_banner");
      __result.set("event_banner", eventBanner);
    }
    if (arguments.containsKey("product_group_image")) {
      String productGroupImage = (String) arguments.get("product_group_image");
      __result.set("product_group_image", productGroupImage);
    }
    if (arguments.containsKey("product_group_name")) {
      String productGroupName = (String) arguments.get("product_group_name");
      __result.set("product_group_name", productGroupName);
    }
    if (arguments.containsKey("category_id")) {
      int categoryId = (int) arguments.get("category_id");
      __result.set("category_id", categoryId);
    } else {
      __result.set("category_id", -1);
    }
    return __result;
  }

  /**
   * Compares whether each key is present before comparing values. Two instances that both report
   * -1 therefore differ when one stored -1 and the other lacks the key. For example, new
   * Builder("a", "b", "c").build() is not equal to fromBundle of its own toBundle(), because the
   * latter holds product_group_id and category_id as -1.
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
    ItemInMyHeart2020ProductFragmentArgs that = (ItemInMyHeart2020ProductFragmentArgs) object;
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
    return true;
  }

  /**
   * Uses getter values only, not key presence, so instances that equals separates by presence can
   * still share a hash. Equal instances always have equal getter values, so they always hash
   * alike.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a product group id of 5 gives 31 * 1 + 5 = 36. Each string hash and then
    // the category id is folded in the same way, and int overflow wraps silently.
    result = 31 * result + getProductGroupId();
    result = 31 * result + (getEventBanner() != null ? getEventBanner().hashCode() : 0);
    result = 31 * result + (getProductGroupImage() != null ? getProductGroupImage().hashCode() : 0);
    result = 31 * result + (getProductGroupName() != null ? getProductGroupName().hashCode() : 0);
    result = 31 * result + getCategoryId();
    return result;
  }

  @Override
  public String toString() {
    // Prints through the getters, so an absent id shows as -1.
    return "ItemInMyHeart2020ProductFragmentArgs{"
        + "productGroupId=" + getProductGroupId()
        + ", eventBanner=" + getEventBanner()
        + ", productGroupImage=" + getProductGroupImage()
        + ", productGroupName=" + getProductGroupName()
        + ", categoryId=" + getCategoryId()
        + "}";
  }

  /**
   * Collects arguments in its own map and gives each build() call a copy, so one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ItemInMyHeart2020ProductFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave original unchanged. The String values
      // themselves are shared, which is harmless because String is immutable.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String eventBanner, @NonNull String productGroupImage,
        @NonNull String productGroupName) {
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
    public ItemInMyHeart2020ProductFragmentArgs build() {
      ItemInMyHeart2020ProductFragmentArgs result = new ItemInMyHeart2020ProductFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns this for chaining and applies no range check, so any int, including -1, is stored as
     * given.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProductGroupId(int productGroupId) {
      this.arguments.put("product_group_id", productGroupId);
      return this;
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
    public Builder setProductGroupImage(@NonNull String productGroupImage) {
      if (productGroupImage == null) {
        throw new IllegalArgumentException("Argument \"product_group_image\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_group_image", productGroupImage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProductGroupName(@NonNull String productGroupName) {
      if (productGroupName == null) {
        throw new IllegalArgumentException("Argument \"product_group_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_group_name", productGroupName);
      return this;
    }

    /**
     * Like setProductGroupId, this stores any int and makes the key present for equals.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCategoryId(int categoryId) {
      this.arguments.put("category_id", categoryId);
      return this;
    }

    /**
     * Has no -1 fallback, unlike the outer getter. It unboxes whatever the map holds, so
     * setProductGroupId must have been called or the Builder started from an existing instance.
     */
    @SuppressWarnings("unchecked")
    public int getProductGroupId() {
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

    /**
     * Has no -1 fallback either; the key must have been set through setCategoryId or copied from
     * an existing instance.
     */
    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      return (int) arguments.get("category_id");
    }
  }
}
