package com.jalnotia.calender.holidaycalender;

/**
 * A single hook that receives a permission request code for implementers to validate.
 */
public interface RequestCodeValidator {
     void validateRequestPermissionsRequestCode(int requestCode);
}
