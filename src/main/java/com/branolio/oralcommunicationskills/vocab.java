/*
 * Holds a fixed vocabulary list for one level: English words in the wrd fields and Arabic
 * translations in the twrd fields, paired by slot number. The constructor passes the level to
 * setvcb, which picks one hard-coded case from 10 to 18 and writes both sets of fields. Callers
 * then read the pair for each slot through the getters. Any other level leaves every field as the
 * empty string.
 */
package com.branolio.oralcommunicationskills;

/**
 * Has no per-field setters, so a vocab object's contents change only through setvcb, which the
 * constructor calls and which is also public for later reuse.
 */
public class vocab {

    /**
     * English words, one per numbered slot. Each starts as the empty string, so a slot the chosen
     * level does not fill reads as "" rather than null.
     */
    String wrd1="";
    String wrd2="";
    String wrd3="";
    String wrd4="";
    String wrd5="";
    String wrd6="";
    String wrd7="";
    String wrd8="";
    String wrd9="";
    String wrd10="";
    String wrd11="";

    /**
     * Translations matched to the wrd fields by number, so getTwrd3 returns the translation of
     * getWrd3. These also default to "", so an unfilled slot is empty on both sides.
     */
    String twrd1="";
    String twrd2="";
    String twrd3="";
    String twrd4="";
    String twrd5="";
    String twrd6="";
    String twrd7="";
    String twrd8="";
    String twrd9="";
    String twrd10="";
    String twrd11="";

    /**
     * Fills the fields at construction by delegating to setvcb, so new vocab(11) already returns
     * "Connect" from getWrd1 and its paired translation from getTwrd1. A null lvl fails inside
     * setvcb when the switch unboxes it.
     */
    public vocab(Integer lvl){
        setvcb(lvl);
    }


    /**
     * The getters return whatever the fields hold at call time, so their results change if setvcb
     * is later called on the same object.
     */
    public String getWrd1(){
        return wrd1;
    }
    public String getWrd2(){
        return wrd2;
    }
    public String getWrd3(){
        return wrd3;
    }
    public String getWrd4(){
        return wrd4;
    }
    public String getWrd5(){
        return wrd5;
    }
    public String getWrd6(){
        return wrd6;
    }
    public String getWrd7(){
        return wrd7;
    }
    public String getWrd8(){
        return wrd8;
    }
    public String getWrd9(){
        return wrd9;
    }
    public String getWrd10(){
        return wrd10;
    }

    /**
     * Returns "" on a new object for every level except 12, because case 12 is the only one that
     * assigns wrd11. A caller that always shows eleven entries gets a blank eleventh one for the
     * other levels.
     */
    public String getWrd11(){
        return wrd11;
    }
    public String getTwrd1(){
        return twrd1;
    }
    public String getTwrd2(){
        return twrd2;
    }
    public String getTwrd3(){
        return twrd3;
    }
    public String getTwrd4(){
        return twrd4;
    }
    public String getTwrd5(){
        return twrd5;
    }
    public String getTwrd6(){
        return twrd6;
    }
    public String getTwrd7(){
        return twrd7;
    }
    public String getTwrd8(){
        return twrd8;
    }
    public String getTwrd9(){
        return twrd9;
    }
    public String getTwrd10(){
        return twrd10;
    }

    /**
     * Set only by case 12, like wrd11, so on a new object it is empty for every other level and
     * the wrd11/twrd11 pair stays consistent.
     */
    public String getTwrd11(){
        return twrd11;
    }




    /**
     * Assigns fields only for the chosen level. Fields that this case leaves alone keep their
     * earlier values, so calling setvcb(12) and then setvcb(10) leaves wrd11 as "Wiggle". Because
     * a switch on an Integer unboxes it, a null lvl throws NullPointerException.
     */
    public void setvcb( Integer lvl)
    {
        switch (lvl) {
            // Each case from 10 to 18 assigns wrd1 to wrd10 and then twrd1 to twrd10 in the same
            // slot order. A case ends with break, so one level's assignments never fall through
            // into the next.
            case 10:
                wrd1 = "Lamented";
                wrd2 = "Reproach";
                wrd3 = "Squabbling";
                wrd4 = "Indignity";
                wrd5 = "Discordant ";
                wrd6 = "Devastated";
                wrd7 = "Soggy";
                wrd8 = "Pumpkin";
                wrd9 = "Assortment";
                wrd10 ="Curtsy";


                twrd1="رثى";
                twrd2="عتاب";
                twrd3="الخلافات";
                twrd4="إهانة";
                twrd5="متعارض";
                twrd6="دمر";
                twrd7="مندي";
                twrd8="يقطين";
                twrd9="تشكيلة";
                twrd10 ="اسلوب تحية نسائى";
                break;

            case 11:
                wrd1 = "Connect";
                wrd2 = "Influence";
                wrd3 = "Encourage";
                wrd4 = "Bond";
                wrd5 = "Advertising";
                wrd6 = "Invisible";
                wrd7 = "Thread";
                wrd8 = "Commit";
                wrd9 = "Lawn";
                wrd10 ="Grateful";

                twrd1="الاتصال";
                twrd2="تأثير";
                twrd3="التشجيع";
                twrd4="كفالة";
                twrd5="إعلان";
                twrd6="غير مرئى";
                twrd7="خيط";
                twrd8="ارتكب";
                twrd9="الحديقة";
                twrd10 ="الامتنان";
                break;

            // Level 12 is the only case that also fills slot 11, giving eleven word pairs instead
            // of ten.
            case 12:
                wrd1 = "Nurturing";
                wrd2 = "Charitable";
                wrd3 = "Philanthropist";
                wrd4 = "Supervision";
                wrd5 = "Anatomy";
                wrd6 = "Ensuring";
                wrd7 = "Arrangements";
                wrd8 = "Boardinghouse ";
                wrd9 = "Disapprove";
                wrd10 ="Hypnotize";
                wrd11 ="Wiggle";

                twrd1="رعاية";
                twrd2="خيري";
                twrd3="محب الخير";
                twrd4="إشراف";
                twrd5="تشريح";
                twrd6="ضمان";
                twrd7="ترتيبات";
                twrd8="مأوى";
                twrd9="رفض";
                twrd10 ="نوم مغناطيسيا";
                twrd11 ="تهزهز";
                break;


            case 13:
                wrd1 = "Submerged";
                wrd2 = "Canals";
                wrd3 = "Atmosphere";
                wrd4 = "Forlorn";
                wrd5 = "Immense";
                wrd6 = "Mosaic";
                wrd7 = "Anachronism";
                wrd8 = "Convivial";
                wrd9 = "Meadow";
                wrd10 ="Martian";

                twrd1="المغمورة";
                twrd2="القنوات";
                twrd3="الغلاف الجوي";
                twrd4="بائس";
                twrd5="هائل";
                twrd6="فسيفساء";
                twrd7="مفارقة تاريخية";
                twrd8="بهيج";
                twrd9="المرج";
                twrd10 ="مريخي";
                break;



            case 14:
                wrd1 = "Chronic";
                wrd2 = "Stimulus";
                wrd3 = "Subconsciously";
                wrd4 = "Dome";
                wrd5 = "Excruciatingly";
                wrd6 = "Multistage";
                wrd7 = "Tremendous";
                wrd8 = "Candidate";
                wrd9 = "Monotony";
                wrd10 ="Catastrophic";


                twrd1="المزمنة";
                twrd2="التحفيز";
                twrd3="لا شعوريا";
                twrd4="قبة";
                twrd5="لايطاق";
                twrd6="متعددة المراحل";
                twrd7="هائل";
                twrd8="المرشح";
                twrd9="الرتابة";
                twrd10 ="كارثي";
                break;


            case 15:
                wrd1 = "Exclusion";
                wrd2 = "Irritable";
                wrd3 = "Advertise";
                wrd4 = "Advertisement";
                wrd5 = "Upset";
                wrd6 = "Addicted";
                wrd7 = "Doubt";
                wrd8 = "Virtual";
                wrd9 = "Abbreviation";
                wrd10 ="Actually";


                twrd1="استبعاد";
                twrd2="سهل الاستثارة";
                twrd3="يعلن";
                twrd4="اعلان";
                twrd5="منزعج";
                twrd6="مدمن";
                // Written with Java Unicode escapes instead of literal characters. The compiler
                // turns it into an ordinary String, so getTwrd7 works the same as for the other
                // slots.
                twrd7="\u0634\u0650\u0643";
                twrd8="افتراضى";
                twrd9="اختصار";
                twrd10 ="فى الواقع";
                break;

            case 16:
                wrd1 = "Threating";
                wrd2 = "Extinct";
                wrd3 = "Mutation";
                wrd4 = "Deviant";
                wrd5 = "Objectivity";
                wrd6 = "Nuclear";
                wrd7 = "Primordial ";
                wrd8 = "solemnly";
                wrd9 = "delirious";
                wrd10 ="hermetically";


                twrd1= "تهديد";
                twrd2= "ينقرض";
                twrd3= "طفره";
                twrd4= "المنحرف";
                twrd5= "الموضوعية";
                twrd6= "النووية";
                twrd7= "البدائي";
                twrd8= "رسميا";
                twrd9= "هذياني";
                twrd10 ="بإحكام";
                break;



            // Here the wrd5 and twrd5 assignments are separated from slot 6 by a blank line. The
            // slot numbering still matches one to one, so each getter pair lines up.
            case 17:
                wrd1 = "Thoroughly";
                wrd2 = "Wearily";
                wrd3 = "Throat";
                wrd4 = "Background";
                wrd5 = "Sleeve";

                wrd6 = "dizzy";
                wrd7 = "Instinctively";
                wrd8 = "Enthusiastically";
                wrd9 = "Hesitantly";
                wrd10 ="Understandingly";


                twrd1="بعناية";
                twrd2="بضجر";
                twrd3="حلق";
                twrd4="الخلفية";
                twrd5="كم";

                twrd6= "بالدوار";
                twrd7="غريزي";
                twrd8="بحماس";
                twrd9="بتردد";
                twrd10 ="بتفهم";
                break;

            case 18:
                wrd1 = "ruthless";
                wrd2 = "toil";
                wrd3 = "doomed";
                wrd4 = "bitterness";
                wrd5 = "sorrow";
                wrd6 = "frantically";
                wrd7 = "wagon ";
                wrd8 = "spirit";
                wrd9 = "premium";
                wrd10 ="mattresses";


                twrd1="قاس";
                twrd2="الكدح";
                twrd3="محكوم";
                twrd4="المرارة";
                twrd5="الحزن";
                twrd6="محموم";
                twrd7="عربة";
                twrd8="روح";
                twrd9="قسط";
                twrd10 ="المراتب";
                break;

            // Any level outside 10 to 18 matches no case, including 0 and negative values. On a
            // new object every getter then returns "", and on a reused object every field keeps
            // its earlier value.
            default:
                break;
        }
    }

    }
