/*
 * Holds one answer row: its own ID, the user's ID, the question number, the answer as text and the
 * crct1 and spkng values. UsrQsrAnseAdapter builds each list row from one of these.
 */
package com.branolio.oralcommunicationskills;

public class usrqstansr {
    /**
     * The adapter calls toString on UserID, qstno and crct1, so these must be non-null for every
     * row it shows.
     */
    Integer UsrAnsr,UserID,qstno,crct1,spkng;
    String ansrno;


    public void setUsrAnsr(Integer usrAnsr) {
        UsrAnsr = usrAnsr;
    }

    public void setUserID(Integer userID) {
        UserID = userID;
    }

    public void setQstno(Integer qstno) {
        this.qstno = qstno;
    }

    public void setAnsrno(String ansrno) {
        this.ansrno = ansrno;
    }

    public void setCrct1(Integer crct1) {
        this.crct1 = crct1;
    }

    public void setSpkng(Integer spkng) {
        this.spkng = spkng;
    }

    public Integer getUsrAnsr() {
        return UsrAnsr;
    }

    public Integer getUserID() {
        return UserID;
    }

    public Integer getQstno() {
        return qstno;
    }

    public String getAnsrno() {
        return ansrno;
    }

    public Integer getCrct1() {
        return crct1;
    }

    public Integer getSpkng() {
        return spkng;
    }

    /**
     * The parameter ansr is stored as ansrno and crct as crct1.
     */
    public usrqstansr(Integer UsrAnsr, Integer UserID, Integer qstno, String ansr, Integer crct, Integer spkng) {
        this.UsrAnsr = UsrAnsr;
        this.UserID = UserID;
        this.qstno = qstno;
        this.ansrno = ansr;
        this.crct1 = crct;
        this.spkng = spkng;

    }
}
