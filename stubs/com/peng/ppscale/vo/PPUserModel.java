// Stand-in for the Lefu PPScale SDK's com.peng.ppscale.vo.PPUserModel, a vendor AAR that no registry serves.
package com.peng.ppscale.vo;

public class PPUserModel {

    public int userHeight;
    public int age;
    public PPUserSex sex;
    public int groupNum;

    private PPUserModel(Builder builder) {
        this.userHeight = builder.userHeight;
        this.age = builder.age;
        this.sex = builder.sex;
        this.groupNum = builder.groupNum;
    }

    public static class Builder {
        private int userHeight;
        private int age;
        private PPUserSex sex;
        private int groupNum;

        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        public Builder setUserHeight(int height) {
            this.userHeight = height;
            return this;
        }

        public Builder setSex(PPUserSex sex) {
            this.sex = sex;
            return this;
        }

        public Builder setGroupNum(int groupNum) {
            this.groupNum = groupNum;
            return this;
        }

        public PPUserModel build() {
            return new PPUserModel(this);
        }
    }
}
