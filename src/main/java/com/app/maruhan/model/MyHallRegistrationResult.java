/*
 * Holds the remain count and error_code from a hall registration response, exposed through
 * read-only getters.
 */
package com.app.maruhan.model;

public class MyHallRegistrationResult {
    private int remain;
    private int error_code;

    public MyHallRegistrationResult() {
    }

    public int getRemain() {
        return remain;
    }

    public int getError_code(){
        return error_code;
    }


}
