package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider; get takes the model's KClass (a ClassRef's, or a Class) and the store key. */
public class ModelProvider extends ViewModelProvider {
    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Object modelClass, String key) {
        if (modelClass instanceof runtime.ClassRef) modelClass = ((runtime.ClassRef) modelClass).kClass;
        Class<T> type = modelClass instanceof Class ? (Class<T>) modelClass
                : kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass<T>) modelClass);
        return get(key, type);
    }
}
