/*
 * Looks up a ModelLoader by the pair of model class and data class.
 */
package com.jalnotia.calender.holidaycalender;

/** Builds the model loader for a model class and a data class. */
public interface MultiLoaderFactory {
    ModelLoader build(Class modelClass, Class dataClass);
}
