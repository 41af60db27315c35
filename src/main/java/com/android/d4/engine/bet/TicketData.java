package com.android.d4.engine.bet;

public final class TicketData {
    public String accountId = "";
    public String displayName = "";
    public String accountName = "";
    public String serverUrl = "";
    public String language = "";
    public String betSlipId = "";
    public String limit = "";
    public String maxBet = "";
    public String betTypes = "";
    public String rate = "";
    public String drawType = "";
    public String minStake = "";
    public String currencies = "";
    public String flag = "";
    public String token = "";
}
