/*
 * Per-field validity flags for a recognised identity card, filled by SNIDCardParser from the
 * response's validity object.
 */
package cn.beltadex.idcard;

public class SNIDCardValidity {

    private boolean name;
    private boolean sex;
    private boolean birthday;
    private boolean address;
    private boolean number;
    private boolean authority;
    private boolean timelimit;
    private boolean nation;

    public boolean isAddress() {
        return address;
    }

    public boolean isAuthority() {
        return authority;
    }

    public boolean isBirthday() {
        return birthday;
    }

    public boolean isName() {
        return name;
    }

    public boolean isNation() {
        return nation;
    }

    public boolean isNumber() {
        return number;
    }

    public boolean isSex() {
        return sex;
    }

    public boolean isTimelimit() {
        return timelimit;
    }

    /**
     * Returns true when at least one of the eight flags is true, so a result counts as invalid
     * only when all of them are false. For example, if only number is true this returns true, and
     * SNIDCardResultPresenter goes on to its side checks.
     */
    public boolean isValid() {
        return name || sex || birthday || address || number || authority || timelimit || nation;
    }

    public void setAddress(boolean address) {
        this.address = address;
    }

    public void setAuthority(boolean authority) {
        this.authority = authority;
    }

    public void setBirthday(boolean birthday) {
        this.birthday = birthday;
    }

    public void setName(boolean name) {
        this.name = name;
    }

    public void setNation(boolean nation) {
        this.nation = nation;
    }

    public void setNumber(boolean number) {
        this.number = number;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public void setTimelimit(boolean timelimit) {
        this.timelimit = timelimit;
    }

}
