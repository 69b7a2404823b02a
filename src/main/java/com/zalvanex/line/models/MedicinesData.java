/*
 * Holds one medicine as the server's strings, set once by the constructor and read through
 * getters; nothing here checks, trims or replaces a value.
 */
package com.zalvanex.line.models;

/**
 * One medicine with its agent. Power and dose may be empty or "null".
 */
public class MedicinesData {

    private String med_id;
    private String med_scientific_name;
    private String med_name;
    /**
     * Power and dose are returned exactly as given, so the caller decides how an empty or "null"
     * one is shown.
     */
    private String med_power;
    private String med_dose;
    /**
     * The agent's name and phone are stored on each medicine, so two medicines with the same agent
     * each hold their own copy.
     */
    private String med_agent_name;
    private String med_agent_phone;

    public MedicinesData(String med_id, String med_scientific_name, String med_name, String med_power, String med_dose, String med_agent_name, String med_agent_phone) {
        this.med_id = med_id;
        this.med_scientific_name = med_scientific_name;
        this.med_name = med_name;
        this.med_power = med_power;
        this.med_dose = med_dose;
        this.med_agent_name = med_agent_name;
        this.med_agent_phone = med_agent_phone;
    }

    public String getMed_id() {
        return med_id;
    }

    public String getMed_scientific_name() {
        return med_scientific_name;
    }

    public String getMed_name() {
        return med_name;
    }

    public String getMed_power() {
        return med_power;
    }

    public String getMed_dose() {
        return med_dose;
    }

    public String getMed_agent_name() {
        return med_agent_name;
    }

    public String getMed_agent_phone() {
        return med_agent_phone;
    }
}
