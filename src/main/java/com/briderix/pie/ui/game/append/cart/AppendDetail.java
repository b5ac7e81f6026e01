/*
 * Holds one record as a serializable bag of twelve fields, eleven strings and an int count, each
 * exposed through a plain getter and setter with no validation. Callers fill it field by field and
 * read it back. Nothing here ties fields together, so any combination, including all nulls, is a
 * valid state.
 */
package com.briderix.pie.ui.game.append.cart;

import java.io.Serializable;

/**
 * Implementing Serializable without a declared serialVersionUID means the JVM derives one from the
 * class shape, so adding or renaming fields stops older serialized instances from being read back.
 */
public class AppendDetail implements Serializable {
    private String name;
    private String type;
    private String code;
    private String status;
    private String address;
    private String phone;
    private String email;
    private String remark;
    /**
     * Primitive, so an unset count reads as 0 rather than null, unlike every string field here.
     */
    private int count;
    private String region;
    private String city;
    private String zone;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
