package com.jalnotia.calender.holidaycalender;

import java.util.List;

/** A downloadable-font request: provider authority and package, query and certificates. */
public final class FontRequestSpec {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;

    public FontRequestSpec(String providerAuthority, String providerPackage, String query, List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
