// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding
// compiler would generate: it merges the module mappers and the mappers they depend on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
    // loaded by name, so that a module left out of the build is skipped; the borrower module comes
    // before the user module, as both map the discount coupon layouts and the app binds them with
    // the borrower's classes
    private static final String[] MODULE_MAPPERS = {
            "com.xc.xcstore.DataBinderMapperImpl",
            "com.example.borrower.DataBinderMapperImpl",
            "com.xc.user.DataBinderMapperImpl",
            "com.xc.base.DataBinderMapperImpl"};

    private final List<DataBinderMapper> mappers = new ArrayList<>();

    // the module mappers first, in that order, then the mappers they depend on
    DataBinderMapperImpl() {
        List<DataBinderMapper> queue = new ArrayList<>();
        for (String name : MODULE_MAPPERS) {
            try {
                queue.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException ignored) {
            }
        }
        Set<Class<?>> added = new HashSet<>();
        for (int i = 0; i < queue.size(); i++) {
            DataBinderMapper mapper = queue.get(i);
            if (added.add(mapper.getClass())) {
                mappers.add(mapper);
                queue.addAll(mapper.collectDependencies());
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) return layoutId;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) return name;
        }
        return null;
    }
}
