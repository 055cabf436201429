package com.valmelia.library.model.model.pay;

public class PayBean {
}
