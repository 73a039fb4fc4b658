/*
 * Builds the merged mapper that data binding loads, seeded with the app package's mapper so layout
 * and variable lookups resolve through it and through whatever mappers it adds.
 */
package androidx.databinding;

/**
 * DataBindingUtil's static initialiser does {@code new androidx.databinding.DataBinderMapperImpl()}:
 * the runtime AAR ships no such class, the app must. It merges the app's own mapper, whose
 * collectDependencies() adds the one of databinding-adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new hu.selvira.swisscare.DataBinderMapperImpl());
    }
}
