/*
 * Holds two price strings and converts each one to a double through its getter.
 */
package com.dalnetra.platform.http.interact_controller.bean;

public class PayInteractBean {

    public String interact_roof_money;
    public String interact_money;

    /**
     * Returns 0 when the string is null or is not a valid number, printing the stack trace in the
     * second case. For example, "12.5" gives 12.5, while "abc" or "" gives 0.
     */
    public double getRoofMoney() {
        if (interact_roof_money == null) {
            return 0;
        }
        try {
            return Double.valueOf(interact_roof_money);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same rule as getRoofMoney(), applied to interact_money.
     */
    public double getMoney() {
        if (interact_money == null) {
            return 0;
        }
        try {
            return Double.valueOf(interact_money);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }


}
