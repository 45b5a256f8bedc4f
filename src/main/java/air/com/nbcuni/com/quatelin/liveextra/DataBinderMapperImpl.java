/*
 * Resolves layout ids and view tags to the consent screens' binding classes for the data binding
 * library. getDataBinder first turns a layout id into a small local key through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag to confirm which resource folder's
 * variant was inflated before it builds the binding. getLayoutId runs the other way, from a tag
 * string back to the layout id, and convertBrIdToString turns variable ids into their names. Every
 * lookup reads a static table filled once in a static initializer, so instances of the mapper hold
 * no state of their own.
 */
package air.com.nbcuni.com.quatelin.liveextra;

import air.com.nbcuni.com.quatelin.liveextra.databinding.FragmentGdprPurposeListBindingSw600dpImpl;
import air.com.nbcuni.com.quatelin.liveextra.databinding.FragmentGdprVendorListBindingSw600dpImpl;
import air.com.nbcuni.com.quatelin.liveextra.databinding.FragmentGdprWelcomeViewBindingImpl;
import air.com.nbcuni.com.quatelin.liveextra.databinding.GdprListFooterPurposeBindingImpl;
import air.com.nbcuni.com.quatelin.liveextra.databinding.GdprListItemPurposeBindingImpl;
import air.com.nbcuni.com.quatelin.liveextra.databinding.GdprListItemVendorBindingImpl;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the consent screens' layouts to their binding classes. The purpose and vendor lists have one
 * implementation checked in (the sw600dp one, with the same views as the phone layout), so both
 * layout tags map to it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local switch keys start at 1 so that 0 can mean unknown, because SparseIntArray.get answers 0
   * for a key it does not hold.
   */
  private static final int LAYOUT_FRAGMENTGDPRPURPOSELIST = 1;

  private static final int LAYOUT_FRAGMENTGDPRVENDORLIST = 2;

  private static final int LAYOUT_FRAGMENTGDPRWELCOMEVIEW = 3;

  private static final int LAYOUT_GDPRLISTFOOTERPURPOSE = 4;

  private static final int LAYOUT_GDPRLISTITEMPURPOSE = 5;

  private static final int LAYOUT_GDPRLISTITEMVENDOR = 6;

  /**
   * Capacity 6, one entry for each layout id handled here; the table is filled when the class
   * loads, before any instance exists.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.nbcuni.com.quatelin.liveextra.R.layout.fragment_gdpr_purpose_list, LAYOUT_FRAGMENTGDPRPURPOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.nbcuni.com.quatelin.liveextra.R.layout.fragment_gdpr_vendor_list, LAYOUT_FRAGMENTGDPRVENDORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.nbcuni.com.quatelin.liveextra.R.layout.fragment_gdpr_welcome_view, LAYOUT_FRAGMENTGDPRWELCOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.nbcuni.com.quatelin.liveextra.R.layout.gdpr_list_footer_purpose, LAYOUT_GDPRLISTFOOTERPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.nbcuni.com.quatelin.liveextra.R.layout.gdpr_list_item_purpose, LAYOUT_GDPRLISTITEMPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.nbcuni.com.quatelin.liveextra.R.layout.gdpr_list_item_vendor, LAYOUT_GDPRLISTITEMVENDOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, fails the test below and falls through to the
    // final null, which tells a merged mapper that this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is how the variant is told apart. A view with no tag cannot be matched to any
      // variant, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGDPRPURPOSELIST: {
          if ("layout/fragment_gdpr_purpose_list_0".equals(tag)) {
            return new FragmentGdprPurposeListBindingSw600dpImpl(component, view);
          }
          if ("layout-sw600dp/fragment_gdpr_purpose_list_0".equals(tag)) {
            return new FragmentGdprPurposeListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_purpose_list is invalid. Received: " + tag);
        }
        // Example: a vendor list inflated from the sw600dp folder carries the tag
        // layout-sw600dp/fragment_gdpr_vendor_list_0, so it lands in case 2 and passes the second
        // test. Either tag yields the same binding class, and any other tag throws.
        case  LAYOUT_FRAGMENTGDPRVENDORLIST: {
          if ("layout/fragment_gdpr_vendor_list_0".equals(tag)) {
            return new FragmentGdprVendorListBindingSw600dpImpl(component, view);
          }
          if ("layout-sw600dp/fragment_gdpr_vendor_list_0".equals(tag)) {
            return new FragmentGdprVendorListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_vendor_list is invalid. Received: " + tag);
        }
        // The remaining four layouts each have only a default-folder variant, so exactly one tag
        // is accepted for each of them.
        case  LAYOUT_FRAGMENTGDPRWELCOMEVIEW: {
          if ("layout/fragment_gdpr_welcome_view_0".equals(tag)) {
            return new FragmentGdprWelcomeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_welcome_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GDPRLISTFOOTERPURPOSE: {
          if ("layout/gdpr_list_footer_purpose_0".equals(tag)) {
            return new GdprListFooterPurposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gdpr_list_footer_purpose is invalid. Received: " + tag);
        }
        case  LAYOUT_GDPRLISTITEMPURPOSE: {
          if ("layout/gdpr_list_item_purpose_0".equals(tag)) {
            return new GdprListItemPurposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gdpr_list_item_purpose is invalid. Received: " + tag);
        }
        case  LAYOUT_GDPRLISTITEMVENDOR: {
          if ("layout/gdpr_list_item_vendor_0".equals(tag)) {
            return new GdprListItemVendorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gdpr_list_item_vendor is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of this mapper's.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no tag to read, so null comes back before the layout lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout id with a tagged first view still ends in the null
      // below, and only the missing-tag check can change the outcome.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, so the tag table is built on the
    // first tag lookup rather than when the mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not in the table, and that null is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 0 and no entries: this mapper names no other mappers to merge in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holder class whose five id-to-name pairs are built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.delegate, "delegate");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.purpose, "purpose");
      sKeys.put(BR.vendor, "vendor");
    }
  }

  /**
   * Eight tags for six layouts. The purpose and vendor lists each have a default tag and an
   * sw600dp tag that map to the same layout id, mirroring the two tests in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_gdpr_purpose_list_0", air.com.nbcuni.com.quatelin.liveextra.R.layout.fragment_gdpr_purpose_list);
      sKeys.put("layout-sw600dp/fragment_gdpr_purpose_list_0", air.com.nbcuni.com.quatelin.liveextra.R.layout.fragment_gdpr_purpose_list);
      sKeys.put("layout/fragment_gdpr_vendor_list_0", air.com.nbcuni.com.quatelin.liveextra.R.layout.fragment_gdpr_vendor_list);
      sKeys.put("layout-sw600dp/fragment_gdpr_vendor_list_0", air.com.nbcuni.com.quatelin.liveextra.R.layout.fragment_gdpr_vendor_list);
      sKeys.put("layout/fragment_gdpr_welcome_view_0", air.com.nbcuni.com.quatelin.liveextra.R.layout.fragment_gdpr_welcome_view);
      sKeys.put("layout/gdpr_list_footer_purpose_0", air.com.nbcuni.com.quatelin.liveextra.R.layout.gdpr_list_footer_purpose);
      sKeys.put("layout/gdpr_list_item_purpose_0", air.com.nbcuni.com.quatelin.liveextra.R.layout.gdpr_list_item_purpose);
      sKeys.put("layout/gdpr_list_item_vendor_0", air.com.nbcuni.com.quatelin.liveextra.R.layout.gdpr_list_item_vendor);
    }
  }
}
