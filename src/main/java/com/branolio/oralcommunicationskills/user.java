/*
 * Holds one user's record: ID, device, name, school, class, result and three counts, with a getter
 * and setter for each. The constructor fills all nine fields at once.
 */
package com.branolio.oralcommunicationskills;

public class user {
    /**
     * Wrapper types, so each may be null; the getters return them unchanged, and a caller that
     * unboxes one must handle null.
     */
    Integer UserID,crctd1,rqstcrct1,totspk;
    Double Result;
    String device,flnm,schl,cls;

    public void setdevice(String device) {
    }

    public void setTotspk(Integer totspk) {
        this.totspk = totspk;
    }

    public Integer getTotspk() {
        return totspk;
    }

    /**
     * setResult and setresult both assign Result.
     */
    public void setResult(Double result) {
        Result = result;
    }

    public void setCrctd1(Integer crctd1) {
        this.crctd1 = crctd1;
    }

    public void setRqstcrct1(Integer rqstcrct1) {
        this.rqstcrct1 = rqstcrct1;
    }

    public Integer getCrctd1() {
        return crctd1;
    }

    public Integer getRqstcrct1() {
        return rqstcrct1;
    }

    public user(Integer UserId, String Device, String Flnam, String Sch, String Cl, Double Result, Integer crctd1, Integer rqstcrct1, Integer totspk) {
        this.UserID = UserId;
        this.device = Device;
        this.flnm = Flnam;

        this.schl = Sch;
        this.cls = Cl;
        this.crctd1=crctd1;
        this.rqstcrct1=rqstcrct1;
        this.totspk=totspk;
        this.Result = Result;
    }
    public void setresult(Double Result) {

        this.Result = Result;
    }
    public void setUserID(Integer UserID) {

        this.UserID = UserID;
    }

    public void setFlnm(String flnm) {
        this.flnm = flnm;
    }

    public void setSchl(String schl) {
        this.schl = schl;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }


    public String getdevice() {
        return device;
    }

    public String getFlnm() {
        return flnm;
    }

    public Double getResult() {
        return Result;
    }

    public String getSchl() {
        return schl;
    }

    public String getCls() {
        return cls;
    }

    public Integer getUserID() {
        return UserID;
    }
}
