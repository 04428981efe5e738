/*
 * Factory that creates a ModelLoader when given a MultiLoaderFactory.
 */
package com.jalnotia.calender.holidaycalender;

/** Creates a model loader. */
public interface LoaderFactory {
    ModelLoader createLoader(MultiLoaderFactory factory);
}
