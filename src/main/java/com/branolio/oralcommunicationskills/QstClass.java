/*
 * Holds one multiple-choice conversation item: a prompt line from a named speaker, four numbered
 * reply options, and separate speaker and name strings. A caller either passes a question number
 * to the constructor, which fills the prompt and replies from a fixed table through getQstvl, or
 * builds an empty object and fills it with setters. getQstvl can be called again on the same
 * object to switch it to another item. getSpkVl does not touch the item fields and maps a group of
 * integer codes to one fixed definition text.
 */
package com.branolio.oralcommunicationskills;

import android.database.sqlite.SQLiteDatabase;

/**
 * Objects are mutable, and every text field has a setter, so a caller can overwrite any text that
 * getQstvl filled in.
 */
public class QstClass {

    static SQLiteDatabase db;
    static final String dbName = "orlcom.db";
    private String qst;
    private String ansr1;
    private String ansr2;
    private String ansr3;
    private String ansr4;
    /**
     * qstn has no setter and only getQstvl assigns it. It is assigned before the switch, so it
     * records the requested number even when no case matches.
     */
    private Integer qstn;
    /**
     * getQstvl never fills spk1, spk2, nm1 or nm2, so they stay null until their setters are
     * called.
     */
    private String spk1;
    private String spk2;
    private String nm1;
    private String nm2;

    public void setNm1(String nm1) {
        this.nm1 = nm1;
    }

    public void setNm2(String nm2) {
        this.nm2 = nm2;
    }

    public String getNm1() {
        return nm1;
    }

    public String getNm2() {
        return nm2;
    }

    public void setSpk1(String spk1) {
        this.spk1 = spk1;
    }

    public void setSpk2(String spk2) {
        this.spk2 = spk2;
    }

    /**
     * Fills the item at construction time. Passing null makes the switch in getQstvl unbox null
     * and throw NullPointerException, and a number outside 1 to 30 leaves qst and all four answers
     * null.
     */
    public QstClass(Integer qstn) {
        getQstvl(qstn);
    }

    /**
     * Leaves every field null, including qstn, for callers that fill the object only through
     * setters.
     */
    public QstClass() {


    }

    public String getSpk1() {
        return spk1;
    }

    public String getSpk2() {
        return spk2;
    }

    public void setQst(String qst) {
        this.qst = qst;
    }

    public void setAnsr1(String ansr1) {
        this.ansr1 = ansr1;
    }

    public void setAnsr2(String ansr2) {
        this.ansr2 = ansr2;
    }

    public void setAnsr3(String ansr3) {
        this.ansr3 = ansr3;
    }

    public void setAnsr4(String ansr4) {
        this.ansr4 = ansr4;
    }

    /**
     * Returns null for a new empty object, or when the constructor was given a number with no
     * matching case.
     */
    public String getQst() {
        return qst;
    }

    /**
     * Returns null until getQstvl has run, for example on an object made with the no-argument
     * constructor.
     */
    public Integer getQstn() {
        return qstn;
    }

    public String getAnsr1() {
        return ansr1;
    }

    public String getAnsr2() {
        return ansr2;
    }

    public String getAnsr3() {
        return ansr3;
    }

    public String getAnsr4() {
        return ansr4;
    }

    /**
     * Despite its name this method returns nothing; it overwrites qst and ansr1 to ansr4 from a
     * fixed table keyed by qstn. For example, getQstvl(2) sets qst to the line that starts with
     * Hany and ansr3 to the option about regretting not practicing. There is no default case, so
     * for 0, 31 or a negative number the text fields keep what they held before. On a reused
     * object this leaves texts that belong to a different number than the new qstn.
     */
    public void getQstvl(Integer qstn) {
        this.qstn = qstn;
        // Switching on the Integer unboxes it, and that is where a null argument fails with
        // NullPointerException.
        switch (qstn) {
            // Every case has the same shape: the prompt names the speaker before a colon, and the
            // four options already carry their own 1- to 4- prefixes, so a caller can show them as
            // they are.
            case 1:
                this.setQst("Sarah:  Badr, I do apologize that I couldn`t come to your birthday party yesterday,");
                this.setAnsr1("1- If only I had not missed this occasion.");
                this.setAnsr2("2- That’s interesting, isn't it?");
                this.setAnsr3("3- Do you know where it is coming from?");
                this.setAnsr4("4- Can you believe that?");
                // Each case ends with break. Without it, execution would fall into the next case
                // and overwrite the texts just set with the next question's texts.
                break;
            case 2:
                this.setQst("Hany: I failed my exam,");
                this.setAnsr1("1- I'm sorry I was late.");
                this.setAnsr2("2- I have changed my mind.");
                this.setAnsr3("3- I regret not practicing hard.");
                this.setAnsr4("4- I'll just look at these magazines here.");
                break;
            case 3:
                this.setQst("Ahmed: what would your career job be?");
                this.setAnsr1("1- Why would you like to be an engineer?");
                this.setAnsr2("2- My dream career would be an engineer.");
                this.setAnsr3("3- I’d like to be an engineer.");
                this.setAnsr4("4- Many thanks, I’m an engineer.");
                break;
            case 4:
                this.setQst("Mother: Watch out or you will cut yourself.");
                this.setAnsr1("1- Don’t mention it.");
                this.setAnsr2("2- Please leave me alone.");
                this.setAnsr3("3- You're being too polite.");
                this.setAnsr4("4- Don’t worry, I will take care.");
                break;
            case 5:
                this.setQst("Hossam: there is a fast car coming.");
                this.setAnsr1("1- Mind you don’t cross now.");
                this.setAnsr2("2- I'll be away for a while");
                this.setAnsr3("3- Don’t do that or you will hurt yourself.");
                this.setAnsr4("4- You'll have to excuse me.");
                break;
            case 6:
                // Some prompts, such as cases 6 and 28, end in an ellipsis instead of a full
                // sentence, so the chosen option reads as the rest of the speaker's line.
                this.setQst("Hassan: I have a problem, so ………");
                this.setAnsr1("1- I have to call the police.");
                this.setAnsr2("2- would it be possible for you to help me?");
                this.setAnsr3("3- I want you to watch a movie with me.");
                this.setAnsr4("4- I’d be grateful if you could help me.");
                break;
            case 7:
                this.setQst("Ayman: Would it be possible for you to help me?");
                this.setAnsr1("1- Can you tell me the quickest way of getting there?");
                this.setAnsr2("2- That sounds interesting.");
                this.setAnsr3("3- I’d be happy to help.");
                this.setAnsr4("4- Sorry, I have to leave now.");
                break;
            case 8:
                this.setQst("Samy: You are supposed to come to meetings on time.");
                this.setAnsr1("1- That’s right. I will do my best.");
                this.setAnsr2("2- tNot really. I’ll help you make it up.");
                this.setAnsr3("3- tOh! What do you want me to do?");
                this.setAnsr4("4- tI will try.");
                break;
            case 9:
                this.setQst("Noha :  do you think I can win the match?");
                this.setAnsr1("1- You are expected to show your best performance in the match.");
                this.setAnsr2("2- What have you been doing lately?");
                this.setAnsr3("3- You ought to work hard and smart to win the match.");
                this.setAnsr4("4- It was nice meeting you, Noha.");
                break;
            case 10:
                this.setQst("Samira: Where have you been all these days? We haven’t met for ages.");
                this.setAnsr1("1- Fancy seeing you again.");
                this.setAnsr2("2-  May I help you?");
                this.setAnsr3("3- That would be wonderful.");
                this.setAnsr4("4- Please pay at the cash counter. Do come again.");
                break;
            case 11:
                // This prompt contains two newlines, so it spans three lines and ends with a
                // second speaker label. Any view that shows qst must allow several lines to
                // display the whole prompt.
                this.setQst("Stranger 1: Excuse me. Could you please tell me how I can get to the town down?\n-Stranger 2:\n");
                this.setAnsr1("1- Let me explain you could take a bus, taxi or go by train.");
                this.setAnsr2("2- The announcements say that the train is running an hour late.");
                this.setAnsr3("3- Do you have a seat preference?");
                this.setAnsr4("4- You deserve a reward.");
                break;
            case 12:
                this.setQst("Fahad: Why don’t you buy this mobile?");
                this.setAnsr1("1- Don’t worry.");
                this.setAnsr2("2- I am really sorry.");
                this.setAnsr3("3- I think you would better to buy it.");
                this.setAnsr4("4- Be careful don’t buy it.");
                break;
            case 13:
                this.setQst("Ahmed: You really must watch this match.");
                this.setAnsr1("1- All right.");
                this.setAnsr2("2- I don’t think so.");
                this.setAnsr3("3- I am sorry about this bad news.");
                this.setAnsr4("4- I wish you to get high marks.");
                break;
            case 14:
                this.setQst("Ali: I’d like you to go swimming with me .");
                this.setAnsr1("1- Where is the beach?");
                this.setAnsr2("2- I’m sorry. It’s expansive.");
                this.setAnsr3("3- Can’t I persuade you to go swimming?");
                this.setAnsr4("4- Surely the most sensible thing for us would be to go swimming.");
                break;
            case 15:
                this.setQst("Eman: What should I do to be fit?");
                this.setAnsr1("1- Take care.");
                this.setAnsr2("2- I hope you get well soon. ");
                this.setAnsr3("3- You should do more exercises.");
                this.setAnsr4("4- It’s better to go to the gym.");
                break;
            case 16:
                this.setQst("Mahmoud: if I were you, I would study hard.");
                this.setAnsr1("1- Yes, you are right.");
                this.setAnsr2("2- You can drink juice.");
                this.setAnsr3("3- I will do that.");
                this.setAnsr4("4- I’m pleased to meet you.");
                break;
            case 17:
                this.setQst("Mona: We'll need to talk about this again. How about meeting next week?");
                this.setAnsr1("1- Yes, good idea.");
                this.setAnsr2("2- I am sorry to hear this news.");
                this.setAnsr3("3- That would be fine.");
                this.setAnsr4("4- Don’t worry.");
                break;
            case 18:
                this.setQst("Tamer: Why don’t we have dinner at a restaurant?");
                this.setAnsr1("1- I wish you good luck.");
                this.setAnsr2("2- I’m not very keen.");
                this.setAnsr3("3- Why not.");
                this.setAnsr4("4- Be careful.");
                break;
            case 19:
                this.setQst("Alex: If I want to inquire about someone’s opinion in Mobile Learning, what can I say?");
                this.setAnsr1("1- How do you like Mobile Learning?");
                this.setAnsr2("2- I don’t understand Mobile Learning.");
                this.setAnsr3("3- What do you think about Mobile Learning?");
                this.setAnsr4("4- Students cannot cope with Mobile Learning.");
                break;
            case 20:
                this.setQst("John:  It seems to me travelling during summer vacation?  ");
                this.setAnsr1("1- I agree with you.");
                this.setAnsr2("2- Thanks a lot.");
                this.setAnsr3("3- I’m not sure.");
                this.setAnsr4("4- It doesn’t matter.");
                break;
            case 21:
                this.setQst("Fady: 'Wow, that sushi place is my favorite! I highly recommend it.'");
                this.setAnsr1("1- It’s very exciting.");
                this.setAnsr2("2- I’m sorry I must leave.");
                this.setAnsr3("3- tI wish I could.");
                this.setAnsr4("4- What can I do?");
                break;
            case 22:
                this.setQst("Sandra   : Hey, Jerry. Do you know about the new student?");
                this.setAnsr1("1- New student? I don’t know. I would like to know more about her.");
                this.setAnsr2("2- That’s a good idea.");
                this.setAnsr3("3- I’ll take care of that.");
                this.setAnsr4("4- Thank you for the information.");
                break;
            case 23:
                this.setQst("Salem: I am worried about this interview.");
                this.setAnsr1("1- Well done.");
                this.setAnsr2("2- Look in the bright side");
                this.setAnsr3("3- There is no point in worrying.");
                this.setAnsr4("4- That’s bad thing.");
                break;
            case 24:
                this.setQst("Ebrahim: I am afraid of my exam result.");
                this.setAnsr1("1- Don’t exert more efforts.");
                this.setAnsr2("2- That’s excellent.");
                this.setAnsr3("3- Relax.");
                this.setAnsr4("4- It will be fine. ");
                break;
            case 25:
                this.setQst("Mother:  you are spending too much time playing video games.");
                this.setAnsr1("1- Good idea. Let’s play more.");
                this.setAnsr2("2- Ok, I will finish soon.");
                this.setAnsr3("3- You are right, I shouldn’t do that.");
                this.setAnsr4("4- Thanks, so I will play other games.");
                break;
            case 26:
                this.setQst("Fares: I blame you for making these mistakes.");
                this.setAnsr1("1- I will be careful next time.");
                this.setAnsr2("2- Certainly.");
                this.setAnsr3("3- Please, forgive me.");
                this.setAnsr4("4- OK, I should do this. ");
                break;
            case 27:
                this.setQst("Ayman: I hit your car.");
                this.setAnsr1("1- I feel happy.");
                this.setAnsr2("2- It is not your business.");
                this.setAnsr3("3- Get out of my sight.");
                this.setAnsr4("4- It drives me crazy.");
                break;
            case 28:
                this.setQst("Sally: I have no friends, so …….  ");
                this.setAnsr1("1- I will have orange juice.");
                this.setAnsr2("2- I am not worthy.");
                this.setAnsr3("3- I have to fix my car.");
                this.setAnsr4("4- I am a bad person and nobody understands me.");
                break;
            case 29:
                this.setQst("Osama: I’m really sorry for breaking your mobile?");
                this.setAnsr1("1- You are wrong.");
                this.setAnsr2("2- Don’t worry I have another one.");
                this.setAnsr3("3- No, problem.");
                this.setAnsr4("4- I am sorry for you.");
                break;
            // Case 30 is the last entry. A new question needs its own case that calls all five
            // setters, because a case that skips a setter leaves that field with the previous
            // question's text.
            case 30:
                this.setQst("Dina: How dare you!");
                this.setAnsr1("1- Thank you very much ");
                this.setAnsr2("2- How sorry I’m for making this.");
                this.setAnsr3("3- You deserve that. ");
                this.setAnsr4("4- I don’t know how to say this.");
                break;
        }
    }


    /**
     * Returns one fixed text for every code in the listed group: a definition, a newline, then an
     * example sentence. Any other int, including 0 and negatives, gives an empty string. For
     * example, getSpkVl(5111) and getSpkVl(1239) return the same text, while getSpkVl(5110)
     * returns an empty string. The method reads no fields, so its result does not depend on which
     * item the object holds.
     */
    public String getSpkVl(int spk) {
        // All case labels fall through to the single return, so their order does not matter. To
        // give a code a different text, move it out of this group into its own case with its own
        // return. The parameter is a primitive int, so there is no unboxing and no null case here.
        switch (spk) {
            case 5118:
            case 5117:
            case 5116:
            case 5115:
            case 5114:
            case 5113:
            case 5112:
            case 5111:
            case 5133:
            case 5132:
            case 5131:
            case 5229:
            case 5228:
            case 5227:
            case 5226:
            case 5225:
            case 5224:
            case 5223:
            case 5222:
            case 5221:
            case 5234:
            case 5233:
            case 5232:
            case 5231:
            case 2125:
            case 2124:
            case 2123:
            case 2122:
            case 2121:
            case 2127:
            case 2126:
            case 2132:
            case 2131:
            case 2135:
            case 2134:
            case 2133:
            case 2225:
            case 2224:
            case 2223:
            case 2222:
            case 2221:
            case 2231:
            case 2232:
            case 2233:
            case 12310:
            case 12311:
            case 52210:
            case 23210:
            case 2325:
            case 2324:
            case 2323:
            case 2322:
            case 2321:
            case 2326:
            case 2327:
            case 2328:
            case 2329:
            case 2332:
            case 2331:
            case 1121:
            case 1122:
            case 1123:
            case 1332:
            case 1331:
            case 1233:
            case 1232:
            case 1231:
            case 1238:
            case 1237:
            case 1236:
            case 1235:
            case 1234:
            case 1239:
                return "Purposeless: aimless, having no direction or goal.\nIt is a purposeless fighting";
            // Unknown codes give an empty string rather than null, so callers can check the result
            // with isEmpty without a null test.
            default:
                return "";
        }
    }
}
