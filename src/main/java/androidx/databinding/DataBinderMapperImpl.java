/*
 * Merges this module's binding mapper with a second module's mapper for the library's lookups.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new air.com.nbcuni.com.quatelin.liveextra.DataBinderMapperImpl());
    addMapper(new com.nbcuni.quatelin.gold.DataBinderMapperImpl());
  }
}
