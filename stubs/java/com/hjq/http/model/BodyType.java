// Stand-in for the EasyHttp library (com.hjq.http): how a request body carries its parameters
// (FORM: form fields, multipart when a File is among them; JSON: one JSON object).
package com.hjq.http.model;

public enum BodyType {
    FORM, JSON
}
